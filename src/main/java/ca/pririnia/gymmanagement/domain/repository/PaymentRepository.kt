/*
 * Declares payment storage: Flows of all payments or of one member's payments, and a suspend write
 * that records a payment and returns the resulting Payment.
 */
package ca.pririnia.gymmanagement.domain.repository

import ca.pririnia.gymmanagement.domain.model.Payment
import ca.pririnia.gymmanagement.domain.model.PlanType
import kotlinx.coroutines.flow.Flow

interface PaymentRepository {
    fun observeAllPayments(): Flow<List<Payment>>
    fun observePaymentsForMember(memberId: Long): Flow<List<Payment>>
    suspend fun recordPayment(memberId: Long, planType: PlanType, amount: Double): Payment
}
