package ca.pririnia.gymmanagement.ui.screens.payments

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.hilt.navigation.compose.hiltViewModel
import ca.pririnia.gymmanagement.ui.screens.members.formatDate
import ca.pririnia.gymmanagement.ui.theme.Spacing
import ca.pririnia.gymmanagement.util.formatInr

@Composable
fun PaymentsScreen(viewModel: PaymentsViewModel = hiltViewModel()) {
    val state by viewModel.uiState.collectAsState()

    Box(Modifier.fillMaxSize()) {
        if (!state.isLoading && state.payments.isEmpty()) {
            Text("No payments yet", modifier = Modifier.align(Alignment.Center))
        }
        LazyColumn(contentPadding = PaddingValues(Spacing.md)) {
            items(state.payments, key = { it.payment.id }) { (payment, memberName) ->
                Card(Modifier.fillMaxWidth().padding(vertical = Spacing.xs).semantics(mergeDescendants = true) {}) {
                    Column(Modifier.padding(Spacing.md)) {
                        Text(memberName, style = MaterialTheme.typography.titleSmall)
                        Text(payment.planType.label + " · " + formatInr(payment.amount))
                        Text("Paid " + formatDate(payment.paymentDate), style = MaterialTheme.typography.bodySmall)
                        Text(
                            formatDate(payment.periodStart) + " → " + formatDate(payment.periodEnd),
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
            }
        }
    }
}
