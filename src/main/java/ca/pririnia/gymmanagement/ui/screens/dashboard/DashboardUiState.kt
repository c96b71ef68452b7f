package ca.pririnia.gymmanagement.ui.screens.dashboard

/** Computed view of gym business health, recomputed whenever members/payments change. */
data class DashboardUiState(
    val totalMembers: Int = 0,
    val activeMembers: Int = 0,
    val expiredMembers: Int = 0,
    val newMembersThisMonth: Int = 0,
    val totalRevenueThisMonth: Double = 0.0,
    /** Revenue for the last six months, oldest first. */
    val revenueSeries: List<MonthRevenue> = emptyList(),
    /** Active member count per subscription plan, for the distribution breakdown. */
    val planDistribution: List<PlanShare> = emptyList(),
    val isLoading: Boolean = true
)
