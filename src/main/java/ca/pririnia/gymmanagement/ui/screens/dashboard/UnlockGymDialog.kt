package ca.pririnia.gymmanagement.ui.screens.dashboard

import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog

/** The unlock code dialog; [onDismiss] runs on Dismiss and when the dialog is closed. */
@Composable
fun UnlockGymDialog(state: UnlockGymUiState, onDismiss: () -> Unit) {
    val clipboardManager = LocalClipboardManager.current
    val context = LocalContext.current
    Dialog(onDismissRequest = onDismiss) {
        Card { UnlockGymDialogContent(state, clipboardManager, context, onDismiss) }
    }
}
