package ca.pririnia.gymmanagement.data.local.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import ca.pririnia.gymmanagement.domain.model.PlanType

/** No foreign key to members: a deleted member's payments stay. */
@Entity(tableName = "payments", indices = [Index("memberId")])
data class PaymentEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val memberId: Long,
    val planType: PlanType,
    val amount: Double,
    val paymentDate: Long,
    val periodStart: Long,
    val periodEnd: Long,
)
