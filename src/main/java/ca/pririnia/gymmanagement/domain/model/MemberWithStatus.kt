/*
 * Bundles a member with activity, current expiry, latest plan and payment amount.
 */
package ca.pririnia.gymmanagement.domain.model

data class MemberWithStatus(
    val member: Member,
    val isActive: Boolean,
    val currentExpiry: Long?,
    val lastPlan: PlanType?,
    val lastPaymentAmount: Double?
)
