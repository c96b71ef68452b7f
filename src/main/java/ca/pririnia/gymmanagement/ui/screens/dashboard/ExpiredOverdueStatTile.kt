/*
 * Shows a dashboard grid tile with the count of expired or overdue members, taken from the shared
 * dashboard state and accented with the error status colour.
 */
package ca.pririnia.gymmanagement.ui.screens.dashboard

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import ca.pririnia.gymmanagement.ui.theme.StatusColors

internal class ExpiredOverdueStatTile(
    private val statusColors: StatusColors,
    private val state: State<DashboardUiState>,
) {

    @Composable
    fun LazyGridItemScope.Content() {
        StatTile(
            label = "Expired / Overdue",
            value = state.value.expiredMembers.toString(),
            accentColor = statusColors.error,
        )
    }
}
