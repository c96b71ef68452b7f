/*
 * Declares suspend operations to store and verify a passkey and to read and consume the remaining
 * logins.
 */
package ca.pririnia.gymmanagement.domain.repository

interface AuthRepository {
    suspend fun isPasskeySet(): Boolean
    suspend fun setPasskey(passkey: String)
    suspend fun verifyPasskey(passkey: String): Boolean
    suspend fun getRemainingLogins(): Int
    suspend fun consumeLogin(): Boolean
}
