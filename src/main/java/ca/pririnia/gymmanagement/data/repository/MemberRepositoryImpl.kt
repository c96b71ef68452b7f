/*
 * Exposes members as domain models by mapping DAO entities, and builds a live member list with an
 * active status taken from each member's latest-ending payment. The combined list re-emits
 * whenever either DAO flow emits.
 */
package ca.pririnia.gymmanagement.data.repository

import ca.pririnia.gymmanagement.data.local.dao.MemberDao
import ca.pririnia.gymmanagement.data.local.dao.PaymentDao
import ca.pririnia.gymmanagement.data.mapper.toDomain
import ca.pririnia.gymmanagement.data.mapper.toEntity
import ca.pririnia.gymmanagement.domain.model.Member
import ca.pririnia.gymmanagement.domain.model.MemberDetails
import ca.pririnia.gymmanagement.domain.model.MemberWithStatus
import ca.pririnia.gymmanagement.domain.repository.MemberRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

@Singleton
class MemberRepositoryImpl @Inject constructor(
    private val memberDao: MemberDao,
    private val paymentDao: PaymentDao
) : MemberRepository {

    override fun observeMembersWithStatus(): Flow<List<MemberWithStatus>> =
        combine(memberDao.observeMembers(), paymentDao.observeLatestPaymentPerMember()) { members, payments ->
            // For each member, keep the payment whose period ends last
            val byMember = payments.groupBy { it.memberId }.mapValues { (_, list) ->
                list.maxByOrNull { it.periodEnd }
            }
            // The clock is read once per emission, so a lapsed period only shows as inactive after
            // either source emits again.
            val now = System.currentTimeMillis()
            members.map { member ->
                val latest = byMember[member.id]
                // A member with no payment is inactive with null expiry, plan and amount; a period
                // ending exactly now still counts as active.
                MemberWithStatus(
                    member = member.toDomain(),
                    isActive = latest?.let { it.periodEnd >= now } ?: false,
                    currentExpiry = latest?.periodEnd,
                    lastPlan = latest?.planType,
                    lastPaymentAmount = latest?.amount
                )
            }
        }

    override fun observeMember(memberId: Long): Flow<Member?> =
        memberDao.observeMember(memberId).map { it?.toDomain() }

    override suspend fun addMember(details: MemberDetails): Long {
        // The join date is set from the clock at insertion only.
        return memberDao.insert(details.toEntity(id = 0L, joinDate = System.currentTimeMillis()))
    }

    override suspend fun updateMember(memberId: Long, details: MemberDetails) {
        // Unknown ids return silently; reusing the stored joinDate keeps edits from changing it.
        val existing = memberDao.getById(memberId) ?: return
        memberDao.update(details.toEntity(id = memberId, joinDate = existing.joinDate))
    }

    override suspend fun deleteMember(memberId: Long) {
        memberDao.deleteById(memberId)
    }
}
