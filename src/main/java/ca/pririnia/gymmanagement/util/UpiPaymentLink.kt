package ca.pririnia.gymmanagement.util

import java.net.URLEncoder
import java.util.Locale

/**
 * Utility object for building UPI deep-link URIs.
 */
object UpiPaymentLink {

    fun build(
        amount: Double,
        note: String
    ): String {

        fun enc(s: String) =
            URLEncoder.encode(s, "UTF-8")

        val pa = enc(Constants.UPI_PAYEE_VPA)
        val pn = enc(Constants.UPI_PAYEE_NAME)
        // Locale.ROOT forces a dot decimal separator and two places, e.g. 150.0 becomes 150.00.
        val am = "%.2f".format(Locale.ROOT, amount)
        val cu = "INR"
        val tn = enc(note)

        return "upi://pay?pa=$pa&pn=$pn&am=$am&cu=$cu&tn=$tn"
    }
}
