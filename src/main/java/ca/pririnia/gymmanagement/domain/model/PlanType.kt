/*
 * Fixed membership plans, each with a display label, length in months and fee.
 */
package ca.pririnia.gymmanagement.domain.model

enum class PlanType(val label: String, val durationMonths: Int, val fee: Double) {
    MONTHLY("Monthly", 1, 800.0),
    QUARTERLY("Every 3 Months", 3, 2000.0),
    SEMI_ANNUAL("6 Months", 6, 4000.0)
}
