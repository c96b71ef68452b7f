package ca.pririnia.gymmanagement.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import ca.pririnia.gymmanagement.data.local.dao.ManagerDao
import ca.pririnia.gymmanagement.data.local.dao.MemberDao
import ca.pririnia.gymmanagement.data.local.dao.PaymentDao
import ca.pririnia.gymmanagement.data.local.entity.ManagerEntity
import ca.pririnia.gymmanagement.data.local.entity.MemberEntity
import ca.pririnia.gymmanagement.data.local.entity.PaymentEntity

@Database(
    entities = [MemberEntity::class, PaymentEntity::class, ManagerEntity::class],
    version = 1,
    exportSchema = false,
)
abstract class GymDatabase : RoomDatabase() {
    abstract fun memberDao(): MemberDao
    abstract fun paymentDao(): PaymentDao
    abstract fun managerDao(): ManagerDao
}
