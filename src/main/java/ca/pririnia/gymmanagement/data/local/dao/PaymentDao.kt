package ca.pririnia.gymmanagement.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import ca.pririnia.gymmanagement.data.local.entity.PaymentEntity
import kotlinx.coroutines.flow.Flow

/** A member's "latest" payment is the one whose period ends last. */
@Dao
interface PaymentDao {
    @Query(
        "SELECT * FROM payments AS p WHERE p.periodEnd = " +
            "(SELECT MAX(q.periodEnd) FROM payments AS q WHERE q.memberId = p.memberId)"
    )
    fun observeLatestPaymentPerMember(): Flow<List<PaymentEntity>>

    @Query("SELECT * FROM payments WHERE memberId = :memberId ORDER BY paymentDate DESC, id DESC")
    fun observePaymentsForMember(memberId: Long): Flow<List<PaymentEntity>>

    @Query("SELECT * FROM payments ORDER BY paymentDate DESC, id DESC")
    fun observeAllPayments(): Flow<List<PaymentEntity>>

    @Query("SELECT * FROM payments WHERE memberId = :memberId ORDER BY periodEnd DESC LIMIT 1")
    suspend fun getLatestPaymentForMember(memberId: Long): PaymentEntity?

    @Insert
    suspend fun insert(payment: PaymentEntity): Long
}
