package ca.pririnia.gymmanagement.ui.screens.auth

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Backspace
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import ca.pririnia.gymmanagement.ui.theme.Spacing
import ca.pririnia.gymmanagement.util.Constants

/**
 * Setup asks for the passkey twice; later starts ask for it once. With no logins left the keypad
 * takes no input.
 */
@Composable
fun PasskeyScreen(
    onAuthenticated: () -> Unit,
    viewModel: PasskeyViewModel = hiltViewModel(),
) {
    val state by viewModel.uiState.collectAsState()
    // Keyed on isAuthenticated, so onAuthenticated runs once when the flag turns true.
    LaunchedEffect(state.isAuthenticated) { if (state.isAuthenticated) onAuthenticated() }

    Scaffold { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(Spacing.lg),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            if (state.isLoading) {
                CircularProgressIndicator()
                return@Column
            }
            val title = when {
                state.isSetupMode && state.isConfirmStep -> "Confirm your passkey"
                state.isSetupMode -> "Set a passkey"
                else -> "Enter passkey"
            }
            Text(title, style = MaterialTheme.typography.headlineMedium)
            Spacer(Modifier.height(Spacing.lg))
            Row(horizontalArrangement = Arrangement.spacedBy(Spacing.md)) {
                repeat(Constants.PASSKEY_LENGTH) { index ->
                    val filled = index < state.digits.length
                    Box(
                        Modifier.size(16.dp)
                            .border(2.dp, MaterialTheme.colorScheme.primary, CircleShape)
                            .background(if (filled) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.background, CircleShape),
                    )
                }
            }
            Spacer(Modifier.height(Spacing.md))
            state.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            state.remainingLogins?.let {
                Text("$it of ${Constants.MAX_FREE_PASSKEY_LOGINS} logins remaining", style = MaterialTheme.typography.bodySmall)
            }
            if (state.limitReached) {
                Text("No logins remaining. The keypad is locked.", color = MaterialTheme.colorScheme.error)
            }
            Spacer(Modifier.height(Spacing.lg))
            Keypad(
                enabled = !state.limitReached,
                onDigit = viewModel::onDigit,
                onBackspace = viewModel::onBackspace,
            )
        }
    }
}

@Composable
private fun Keypad(enabled: Boolean, onDigit: (Char) -> Unit, onBackspace: () -> Unit) {
    val rows = listOf("123", "456", "789")
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        rows.forEach { row ->
            Row { row.forEach { KeypadKey(it, enabled, onDigit) } }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Spacer(Modifier.size(64.dp))
            KeypadKey('0', enabled, onDigit)
            IconButton(onClick = onBackspace, enabled = enabled, modifier = Modifier.size(64.dp)) {
                Icon(Icons.AutoMirrored.Filled.Backspace, contentDescription = "Backspace")
            }
        }
    }
}

@Composable
private fun KeypadKey(digit: Char, enabled: Boolean, onDigit: (Char) -> Unit) {
    TextButton(onClick = { onDigit(digit) }, enabled = enabled, modifier = Modifier.size(64.dp)) {
        Text(digit.toString(), style = MaterialTheme.typography.headlineMedium)
    }
}
