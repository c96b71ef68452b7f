/*
 * Adds a member by passing the details straight to MemberRepository.addMember and returning the
 * Long id it gives back.
 */
package ca.pririnia.gymmanagement.domain.usecase

import ca.pririnia.gymmanagement.domain.model.MemberDetails
import ca.pririnia.gymmanagement.domain.repository.MemberRepository
import javax.inject.Inject

class AddMemberUseCase @Inject constructor(
    private val repository: MemberRepository
) {
    suspend operator fun invoke(details: MemberDetails): Long = repository.addMember(details)
}
