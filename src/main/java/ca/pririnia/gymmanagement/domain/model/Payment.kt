/*
 * Records one member payment for a plan and the period it covers.
 */
package ca.pririnia.gymmanagement.domain.model

data class Payment(
    val id: Long = 0,
    val memberId: Long,
    val planType: PlanType,
    val amount: Double,
    val paymentDate: Long,
    val periodStart: Long,
    val periodEnd: Long
)
