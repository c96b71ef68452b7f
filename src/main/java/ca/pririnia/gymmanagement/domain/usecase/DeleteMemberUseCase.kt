/*
 * Deletes a member by forwarding the id to MemberRepository.deleteMember, adding no checks of its
 * own.
 */
package ca.pririnia.gymmanagement.domain.usecase

import ca.pririnia.gymmanagement.domain.repository.MemberRepository
import javax.inject.Inject

class DeleteMemberUseCase @Inject constructor(
    private val repository: MemberRepository
) {
    suspend operator fun invoke(memberId: Long) = repository.deleteMember(memberId)
}
