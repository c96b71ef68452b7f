package ca.pririnia.gymmanagement.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import ca.pririnia.gymmanagement.data.local.entity.ManagerEntity

@Dao
interface ManagerDao {
    @Query("SELECT * FROM manager LIMIT 1")
    suspend fun getManager(): ManagerEntity?

    @Upsert
    suspend fun upsert(manager: ManagerEntity)

    @Query("SELECT passkeyLoginCount FROM manager LIMIT 1")
    suspend fun getPasskeyLoginCount(): Int?

    @Query("UPDATE manager SET passkeyLoginCount = passkeyLoginCount + 1")
    suspend fun incrementPasskeyLoginCount()
}
