/*
 * Immutable snapshot of the member detail screen: name, payments, derived active status and latest
 * expiry, chosen plan, and payment-dialog and error flags.
 */
package ca.pririnia.gymmanagement.ui.screens.members

import ca.pririnia.gymmanagement.domain.model.Payment
import ca.pririnia.gymmanagement.domain.model.PlanType

data class MemberDetailUiState(
    val memberName: String = "",
    val payments: List<Payment> = emptyList(),
    val isActive: Boolean = false,
    val currentExpiry: Long? = null,
    val selectedPlan: PlanType = PlanType.MONTHLY,
    val isRecording: Boolean = false,
    val showQrDialog: Boolean = false,
    val error: String? = null,
)
