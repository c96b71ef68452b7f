/*
 * Declares member storage: Flow reads of all members with their status or of one member by id,
 * which may be null, plus suspend writes that add, update or delete by id.
 */
package ca.pririnia.gymmanagement.domain.repository

import ca.pririnia.gymmanagement.domain.model.Member
import ca.pririnia.gymmanagement.domain.model.MemberDetails
import ca.pririnia.gymmanagement.domain.model.MemberWithStatus
import kotlinx.coroutines.flow.Flow

interface MemberRepository {
    fun observeMembersWithStatus(): Flow<List<MemberWithStatus>>
    fun observeMember(memberId: Long): Flow<Member?>
    suspend fun addMember(details: MemberDetails): Long
    suspend fun updateMember(memberId: Long, details: MemberDetails)
    suspend fun deleteMember(memberId: Long)
}
