package ca.pririnia.gymmanagement.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** The single manager row: its fixed id makes an upsert replace it. */
@Entity(tableName = "manager")
data class ManagerEntity(
    @PrimaryKey val id: Int = 1,
    val passkeyHash: String,
    val createdAt: Long,
    val passkeyLoginCount: Int = 0,
)
