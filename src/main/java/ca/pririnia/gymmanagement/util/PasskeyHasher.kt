/*
 * Derives a deterministic hash from a passkey, so equal passkeys always give equal strings.
 */
package ca.pririnia.gymmanagement.util

import java.security.MessageDigest

object PasskeyHasher {
    private const val SALT = "ca.pririnia.gymmanagement.passkey"

    fun hash(passkey: String): String {
        val digest = MessageDigest.getInstance("SHA-256")
        // The fixed salt is prepended to the passkey before hashing.
        val salted = "$SALT$passkey".toByteArray(Charsets.UTF_8)
        // %02x keeps leading zeros, so the 32 digest bytes yield 64 lowercase hex characters.
        return digest.digest(salted).joinToString("") { "%02x".format(it) }
    }
}
