/*
 * Holds compile-time constants; the UPI payee values are read by UpiPaymentLink when building
 * payment URIs.
 */
package ca.pririnia.gymmanagement.util

/**
 * App-wide constants.
 */
object Constants {

    // Database
    const val DATABASE_NAME = "gym_management.db"

    // Passkey
    const val PASSKEY_LENGTH = 4

    const val UPI_PAYEE_VPA = "gym@upi"
    const val UPI_PAYEE_NAME = "Gym Management"
    const val MAX_FREE_PASSKEY_LOGINS = 5
}
