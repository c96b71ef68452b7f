/*
 * Exposes the repository's Flow of members with their status unchanged, so collectors get a new
 * list on each repository emission.
 */
package ca.pririnia.gymmanagement.domain.usecase

import ca.pririnia.gymmanagement.domain.model.MemberWithStatus
import ca.pririnia.gymmanagement.domain.repository.MemberRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetMembersUseCase @Inject constructor(
    private val repository: MemberRepository
) {
    operator fun invoke(): Flow<List<MemberWithStatus>> = repository.observeMembersWithStatus()
}
