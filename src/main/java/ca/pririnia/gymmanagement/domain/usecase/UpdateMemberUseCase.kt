/*
 * Replaces a member's details by id, forwarding both arguments to MemberRepository.updateMember
 * without checking that the member exists.
 */
package ca.pririnia.gymmanagement.domain.usecase

import ca.pririnia.gymmanagement.domain.model.MemberDetails
import ca.pririnia.gymmanagement.domain.repository.MemberRepository
import javax.inject.Inject

class UpdateMemberUseCase @Inject constructor(
    private val repository: MemberRepository
) {
    suspend operator fun invoke(memberId: Long, details: MemberDetails) =
        repository.updateMember(memberId, details)
}
