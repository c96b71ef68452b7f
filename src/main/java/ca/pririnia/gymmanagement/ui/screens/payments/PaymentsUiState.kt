/*
 * Immutable snapshot of the payments screen; the defaults mean still loading, with no payments
 * yet.
 */
package ca.pririnia.gymmanagement.ui.screens.payments

import ca.pririnia.gymmanagement.domain.model.PaymentWithMember

data class PaymentsUiState(
    val payments: List<PaymentWithMember> = emptyList(),
    val isLoading: Boolean = true
)
