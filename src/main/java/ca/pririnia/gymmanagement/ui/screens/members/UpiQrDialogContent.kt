/*
 * Shows a payment prompt for one amount: a title, the amount as rupees, a QR image, and confirm
 * and cancel buttons. The caller supplies the bitmap and the recording flag; this code only
 * renders them and passes taps on through the two callbacks.
 */
package ca.pririnia.gymmanagement.ui.screens.members

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ca.pririnia.gymmanagement.util.formatInr

/**
 * As a ColumnScope extension it must be called inside a Column, though it lays out its own content
 * in a nested, padded Column.
 */
@Composable
fun ColumnScope.UpiQrDialogContent(
    amount: Double,
    qrBitmap: Bitmap,
    isRecording: Boolean,
    onPaymentReceived: () -> Unit,
    onDismiss: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text("UPI QR Code", style = MaterialTheme.typography.titleMedium)
        // The shown amount comes from formatInr, while the QR is passed in separately, so nothing
        // here ties the two together.
        Text(
            formatInr(amount),
            style = MaterialTheme.typography.headlineMedium,
            modifier = Modifier.padding(top = 8.dp, bottom = 16.dp)
        )
        // Drawn in a fixed 220dp square, with the bitmap scaled to fit whatever its pixel size.
        Image(
            bitmap = qrBitmap.asImageBitmap(),
            contentDescription = "UPI QR code",
            modifier = Modifier.size(220.dp)
        )
        Text(
            "Ask the member to scan this with any UPI app to pay",
            style = MaterialTheme.typography.bodySmall,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = 16.dp)
        )
        // Disabled while the payment is being recorded
        Button(
            onClick = onPaymentReceived,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp),
            enabled = !isRecording
        ) { UpiQrPayButtonLabel(isRecording) }
        // Cancel has no enabled flag, so it can still be tapped while a payment is being recorded.
        TextButton(onClick = onDismiss, modifier = Modifier.padding(top = 4.dp)) {
            Text("Cancel")
        }
    }
}
