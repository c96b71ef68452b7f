/*
 * Records a payment for a member and plan by passing all three arguments unchanged to
 * PaymentRepository.recordPayment and returning its Payment; the amount is not checked here.
 */
package ca.pririnia.gymmanagement.domain.usecase

import ca.pririnia.gymmanagement.domain.model.Payment
import ca.pririnia.gymmanagement.domain.model.PlanType
import ca.pririnia.gymmanagement.domain.repository.PaymentRepository
import javax.inject.Inject

class RecordPaymentUseCase @Inject constructor(
    private val repository: PaymentRepository
) {
    suspend operator fun invoke(memberId: Long, planType: PlanType, amount: Double): Payment =
        repository.recordPayment(memberId, planType, amount)
}
