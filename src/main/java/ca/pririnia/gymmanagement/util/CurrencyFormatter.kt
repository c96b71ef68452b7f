package ca.pririnia.gymmanagement.util

import java.text.NumberFormat
import java.util.Locale

/** An amount in rupees as Indian-English currency text, e.g. 2000.0 gives "₹2,000.00". */
fun formatInr(amount: Double): String =
    NumberFormat.getCurrencyInstance(Locale("en", "IN")).format(amount)
