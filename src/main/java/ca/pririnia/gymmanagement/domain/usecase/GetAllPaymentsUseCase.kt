/*
 * Joins the payment stream with the member stream so that each payment carries its member's name,
 * recomputing the list whenever either source emits.
 */
package ca.pririnia.gymmanagement.domain.usecase

import ca.pririnia.gymmanagement.domain.model.PaymentWithMember
import ca.pririnia.gymmanagement.domain.repository.MemberRepository
import ca.pririnia.gymmanagement.domain.repository.PaymentRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** All payments across all members, each with a resolved member name. */
class GetAllPaymentsUseCase @Inject constructor(
    private val paymentRepository: PaymentRepository,
    private val memberRepository: MemberRepository
) {
    /**
     * combine emits nothing until both flows have emitted once, then rebuilds the whole list on
     * each later emission from either one.
     */
    operator fun invoke(): Flow<List<PaymentWithMember>> = combine(
        paymentRepository.observeAllPayments(),
        memberRepository.observeMembersWithStatus()
    ) { payments, members ->
        val nameById = members.associate { it.member.id to it.member.fullName }
        // A payment with no matching member, such as memberId 7 when no member 7 is listed, keeps
        // its place and is named Unknown.
        payments.map { payment ->
            PaymentWithMember(
                payment = payment,
                memberName = nameById[payment.memberId] ?: "Unknown"
            )
        }
    }
}
