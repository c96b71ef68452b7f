/*
 * Checks the UPI payment link and its QR code. A generated bitmap is decoded back with ZXing and
 * must give exactly the same link, and the link's amount must use a decimal point even under a
 * German locale.
 */
package ca.pririnia.gymmanagement.util

import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QrCodeGeneratorTest {
    @Test
    fun qrBitmapDecodesBackToTheUpiLink() {
        val link = UpiPaymentLink.build(2000.0, "Ana Smith - Every 3 Months")
        val bitmap = QrCodeGenerator.generate(link)
        val pixels = IntArray(bitmap.width * bitmap.height)
        // getPixels fills ARGB ints row by row with stride width, the layout RGBLuminanceSource
        // reads.
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        assertEquals(link, QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text)
    }

    @Test
    fun linkAmountUsesADecimalPointInAnyLocale() {
        val locale = Locale.getDefault()
        // German formatting uses a decimal comma, yet 2000.0 must appear as 2000.00; finally
        // restores the default locale for later tests.
        Locale.setDefault(Locale.GERMANY)
        try {
            assertTrue(UpiPaymentLink.build(2000.0, "Ana Smith").contains("&am=2000.00&"))
        } finally {
            Locale.setDefault(locale)
        }
    }
}
