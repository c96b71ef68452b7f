/*
 * Builds the dashboard figures from the members and payments flows and separately drives an
 * unlock-code dialog. Each time either flow emits, the combine block recomputes a whole
 * DashboardUiState and writes it to _uiState while viewModelScope lives. The unlock dialog has its
 * own state; openUnlockGym and dismissUnlockGym share unlockJob, so a newer open or a dismiss
 * cancels a pending code.
 */
package ca.pririnia.gymmanagement.ui.screens.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ca.pririnia.gymmanagement.domain.usecase.GetAllPaymentsUseCase
import ca.pririnia.gymmanagement.domain.usecase.GetMembersUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.security.SecureRandom
import java.time.Instant
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Locale
import javax.inject.Inject
import kotlin.random.asKotlinRandom
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class DashboardViewModel @Inject constructor(
    getMembersUseCase: GetMembersUseCase,
    getAllPaymentsUseCase: GetAllPaymentsUseCase
) : ViewModel() {

    /**
     * Starts with isLoading true, and the first combined emission replaces it.
     */
    private val _uiState = MutableStateFlow(DashboardUiState())
    val uiState: StateFlow<DashboardUiState> = _uiState.asStateFlow()

    private val _unlockState = MutableStateFlow(UnlockGymUiState())
    val unlockState: StateFlow<UnlockGymUiState> = _unlockState.asStateFlow()

    private var unlockJob: Job? = null

    init {
        val zone = ZoneId.systemDefault()

        combine(
            getMembersUseCase(),
            getAllPaymentsUseCase()
        ) { members, payments ->
            val activeCount = members.count { it.isActive }
            // Month boundaries use the zone captured at init, so a payment made at 23:30 local
            // time on the 31st counts toward that month.
            val nowYm = YearMonth.now(zone)

            val newThisMonth = members.count {
                YearMonth.from(Instant.ofEpochMilli(it.member.joinDate).atZone(zone)) == nowYm
            }
            val revenueThisMonth = payments
                .filter { YearMonth.from(Instant.ofEpochMilli(it.payment.paymentDate).atZone(zone)) == nowYm }
                .sumOf { it.payment.amount }

            // Counting 5 down to 0 puts the oldest month first: in March this yields October
            // through March, six entries, each labelled only by its short month name.
            val revenueSeries = (5 downTo 0).map { monthsAgo ->
                val ym = nowYm.minusMonths(monthsAgo.toLong())
                val total = payments
                    .filter { YearMonth.from(Instant.ofEpochMilli(it.payment.paymentDate).atZone(zone)) == ym }
                    .sumOf { it.payment.amount }
                MonthRevenue(
                    label = ym.month.getDisplayName(TextStyle.SHORT, Locale.getDefault()),
                    amount = total
                )
            }

            // Active members with a known plan, counted per plan in plan declaration order.
            val planDistribution = members
                .filter { it.isActive && it.lastPlan != null }
                .groupingBy { it.lastPlan!! }
                .eachCount()
                .map { (plan, count) -> PlanShare(plan, count) }
                .sortedBy { it.plan.ordinal }

            // Expired means every member not active, so totalMembers always equals active plus
            // expired.
            DashboardUiState(
                totalMembers = members.size,
                activeMembers = activeCount,
                expiredMembers = members.size - activeCount,
                newMembersThisMonth = newThisMonth,
                totalRevenueThisMonth = revenueThisMonth,
                revenueSeries = revenueSeries,
                planDistribution = planDistribution,
                isLoading = false
            )
        }.onEach { _uiState.value = it }
            .launchIn(viewModelScope)
    }

    /** Shows a connecting state for a moment, then reveals a random five-digit unlock code. */
    fun openUnlockGym() {
        _unlockState.value = UnlockGymUiState(isVisible = true, isGenerating = true)
        // Cancelling the earlier job stops its delayed code from overwriting the new generating
        // state after a quick re-open.
        unlockJob?.cancel()
        unlockJob = viewModelScope.launch {
            // Keeps the connecting state visible for 1.2 seconds before a code appears.
            delay(1_200)
            // The upper bound is exclusive, so codes run from 10000 to 99999 and always have five
            // digits.
            _unlockState.value = UnlockGymUiState(
                isVisible = true,
                isGenerating = false,
                code = SecureRandom().asKotlinRandom().nextInt(10_000, 100_000).toString()
            )
        }
    }

    fun dismissUnlockGym() {
        // Resets to the closed default state and clears any shown code; a code still being
        // generated is dropped, so it cannot reopen the dialog.
        unlockJob?.cancel()
        _unlockState.value = UnlockGymUiState()
    }
}
