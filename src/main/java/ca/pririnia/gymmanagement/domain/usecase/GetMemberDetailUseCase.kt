/*
 * Pairs one member with that member's payments as a MemberDetail, emitting a fresh pair whenever
 * the member or the payments change.
 */
package ca.pririnia.gymmanagement.domain.usecase

import ca.pririnia.gymmanagement.domain.repository.MemberRepository
import ca.pririnia.gymmanagement.domain.repository.PaymentRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** A member plus their payment history. */
class GetMemberDetailUseCase @Inject constructor(
    private val memberRepository: MemberRepository,
    private val paymentRepository: PaymentRepository
) {
    /**
     * Output starts only once both flows have emitted, and a null member from observeMember is
     * passed through beside the payments.
     */
    operator fun invoke(memberId: Long): Flow<MemberDetail> = combine(
        memberRepository.observeMember(memberId),
        paymentRepository.observePaymentsForMember(memberId)
    ) { member, payments -> MemberDetail(member, payments) }
}
