package ca.pririnia.gymmanagement.ui.screens.members

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The confirm button's text: it reads as saving while the payment is being recorded. */
@Composable
fun UpiQrPayButtonLabel(isRecording: Boolean) {
    Text(if (isRecording) "Saving…" else "Payment received")
}
