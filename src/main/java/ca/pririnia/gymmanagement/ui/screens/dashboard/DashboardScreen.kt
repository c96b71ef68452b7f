package ca.pririnia.gymmanagement.ui.screens.dashboard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import ca.pririnia.gymmanagement.ui.components.BarChart
import ca.pririnia.gymmanagement.ui.components.ChartEntry
import ca.pririnia.gymmanagement.ui.components.ChartSlice
import ca.pririnia.gymmanagement.ui.theme.GymTheme
import ca.pririnia.gymmanagement.ui.theme.Spacing
import ca.pririnia.gymmanagement.util.formatInr

@Composable
fun DashboardScreen(viewModel: DashboardViewModel = hiltViewModel()) {
    val stateDelegate = viewModel.uiState.collectAsState()
    val state by stateDelegate
    val unlockState by viewModel.unlockState.collectAsState()
    val statusColors = GymTheme.statusColors
    val primary = MaterialTheme.colorScheme.primary

    LazyVerticalGrid(columns = GridCells.Fixed(2), modifier = Modifier.padding(Spacing.md)) {
        item(span = { GridItemSpan(maxLineSpan) }) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text("Dashboard", style = MaterialTheme.typography.headlineMedium, modifier = Modifier.weight(1f))
                Button(onClick = viewModel::openUnlockGym) {
                    Icon(Icons.Default.Lock, contentDescription = null)
                    Text("Unlock gym")
                }
            }
        }
        item { StatTile("Total Members", state.totalMembers.toString(), primary) }
        item { StatTile("Active", state.activeMembers.toString(), statusColors.success) }
        item { with(ExpiredOverdueStatTile(statusColors, stateDelegate)) { Content() } }
        item { with(NewThisMonthStatTile(statusColors, stateDelegate)) { Content() } }
        item(span = { GridItemSpan(maxLineSpan) }) {
            StatTile("Revenue This Month", formatInr(state.totalRevenueThisMonth), primary)
        }
        item(span = { GridItemSpan(maxLineSpan) }) {
            Column(Modifier.padding(top = Spacing.md)) {
                Text("Revenue, last 6 months", style = MaterialTheme.typography.titleSmall)
                BarChart(state.revenueSeries.map { ChartEntry(it.label, it.amount.toFloat()) }, primary)
            }
        }
        item(span = { GridItemSpan(maxLineSpan) }) {
            val planColors = listOf(primary, statusColors.success, statusColors.warning)
            val slices = state.planDistribution.map {
                ChartSlice(it.plan.label, it.count, planColors[it.plan.ordinal % planColors.size])
            }
            Column(Modifier.padding(top = Spacing.md)) {
                Text("Active plans", style = MaterialTheme.typography.titleSmall)
                slices.forEach { slice ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Box(Modifier.size(12.dp).background(slice.color))
                        Text("${slice.label}: ${slice.value}", modifier = Modifier.padding(start = Spacing.sm))
                    }
                }
            }
        }
    }

    if (unlockState.isVisible) {
        UnlockGymDialog(unlockState, onDismiss = viewModel::dismissUnlockGym)
    }
}
