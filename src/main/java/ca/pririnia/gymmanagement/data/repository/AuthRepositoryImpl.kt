/*
 * Keeps the manager's passkey as a hash through ManagerDao and checks later attempts against that
 * hash. It also limits passkey logins to five, using a counter that the DAO reads and increments.
 */
package ca.pririnia.gymmanagement.data.repository

import ca.pririnia.gymmanagement.data.local.dao.ManagerDao
import ca.pririnia.gymmanagement.data.local.entity.ManagerEntity
import ca.pririnia.gymmanagement.domain.repository.AuthRepository
import ca.pririnia.gymmanagement.util.PasskeyHasher
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthRepositoryImpl @Inject constructor(
    private val managerDao: ManagerDao
) : AuthRepository {

    override suspend fun isPasskeySet(): Boolean = managerDao.getManager() != null

    override suspend fun setPasskey(passkey: String) {
        // Only the hash of the passkey is stored, together with the current time in milliseconds.
        managerDao.upsert(
            ManagerEntity(
                passkeyHash = PasskeyHasher.hash(passkey),
                createdAt = System.currentTimeMillis()
            )
        )
    }

    override suspend fun verifyPasskey(passkey: String): Boolean {
        // With no manager row stored, verification returns false instead of throwing.
        val manager = managerDao.getManager() ?: return false
        return manager.passkeyHash == PasskeyHasher.hash(passkey)
    }

    // At most 5 passkey logins are allowed
    override suspend fun getRemainingLogins(): Int {
        val used = managerDao.getPasskeyLoginCount() ?: 0
        // For example, 3 used logins gives 2; 7 used logins gives 0 rather than -2.
        return (5 - used).coerceAtLeast(0)
    }

    override suspend fun consumeLogin(): Boolean {
        val used = managerDao.getPasskeyLoginCount() ?: 0
        // The counter goes up only while it is below 5: at 4 it becomes 5 and returns true, and
        // the next call returns false.
        if (used >= 5) return false
        managerDao.incrementPasskeyLoginCount()
        return true
    }
}
