/*
 * Builds the body of the gym unlock dialog from an UnlockGymUiState: a spinner while a code is
 * being generated, or the finished code with copy and dismiss buttons. The caller supplies the
 * clipboard, the context used for the toast and the dismiss callback. This function only reads the
 * state and never changes it.
 */
package ca.pririnia.gymmanagement.ui.screens.dashboard

import android.content.Context
import android.widget.Toast

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Internal content of [UnlockGymDialog]: loading state and revealed code state.
 */
@Composable
internal fun ColumnScope.UnlockGymDialogContent(
    state: UnlockGymUiState,
    clipboardManager: ClipboardManager,
    context: Context,
    onDismiss: () -> Unit,
) {
    // The column is padded by 24 dp, is only as wide as its contents, and centres every child
    // horizontally.
    Column(
        modifier = Modifier.padding(24.dp).wrapContentWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The branches are checked in order, so isGenerating wins even if a code is already
        // present. When neither condition holds, the column stays empty apart from its padding.
        when {

            state.isGenerating -> {
                // No progress value is passed, so the spinner is indeterminate.
                CircularProgressIndicator()
                Spacer(Modifier.height(16.dp))
                Text(
                    text = "Generating unlock code…",
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }

            // In this branch state.code is known to be non-null, so it can be passed straight to
            // Text and to the clipboard below.
            state.code != null -> {
                Icon(
                    imageVector = Icons.Default.Lock,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.primary,
                    modifier = Modifier.size(32.dp),
                )
                Spacer(Modifier.height(12.dp))
                Text(
                    text = "Gym Unlock Code",
                    style = MaterialTheme.typography.titleMedium,
                )
                Spacer(Modifier.height(16.dp))
                // The code is drawn bold at 34 sp with 8 sp between letters, which overrides the
                // size that headlineLarge would give.
                Text(
                    text = state.code,
                    style = MaterialTheme.typography.headlineLarge.copy(
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 8.sp,
                        fontSize = 34.sp,
                    ),
                    color = MaterialTheme.colorScheme.primary,
                )
                Spacer(Modifier.height(20.dp))
                // Copying puts the code on the system clipboard as an AnnotatedString and then
                // confirms it with a short toast on the supplied context.
                OutlinedButton(
                    onClick = {
                        clipboardManager.setText(AnnotatedString(state.code))
                        Toast.makeText(context, "Code copied", Toast.LENGTH_SHORT).show()
                    },
                    shape = RoundedCornerShape(10.dp),
                ) {
                    // Both icons pass a null contentDescription, so screen readers skip them and
                    // rely on the text beside them.
                    Icon(
                        imageVector = Icons.Default.ContentCopy,
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                    )
                    Spacer(Modifier.width(6.dp))
                    Text("Copy Code")
                }
                Spacer(Modifier.height(16.dp))
                Text(
                    text = "One time code generated for unlocking the gym",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                )
                Spacer(Modifier.height(20.dp))
                // Dismiss only calls onDismiss, so closing the dialog and clearing the code are
                // left to the caller.
                Button(onClick = onDismiss, modifier = Modifier.fillMaxWidth()) { Text("Dismiss") }
            }
        }
    }
}
