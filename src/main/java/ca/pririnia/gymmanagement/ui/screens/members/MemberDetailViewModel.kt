/*
 * Drives the member detail screen by collecting the member's details for the view model's lifetime
 * and folding each emission into one observable state. Plan selection and the QR dialog only flip
 * state fields. Confirming payment records the selected plan's fee through the payment use case,
 * then clears the recording flag and closes the dialog.
 */
package ca.pririnia.gymmanagement.ui.screens.members

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import ca.pririnia.gymmanagement.domain.model.PlanType
import ca.pririnia.gymmanagement.domain.usecase.GetMemberDetailUseCase
import ca.pririnia.gymmanagement.domain.usecase.RecordPaymentUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class MemberDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getMemberDetailUseCase: GetMemberDetailUseCase,
    private val recordPaymentUseCase: RecordPaymentUseCase,
) : ViewModel() {

    /**
     * Read once from the navigation arguments; construction throws IllegalStateException if the
     * key is absent.
     */
    private val memberId: Long = checkNotNull(savedStateHandle["memberId"])

    private val _uiState = MutableStateFlow(MemberDetailUiState())
    val uiState: StateFlow<MemberDetailUiState> = _uiState.asStateFlow()

    init {
        getMemberDetailUseCase(memberId)
            .onEach { detail ->
                val now = System.currentTimeMillis()
                // Expiry is the latest period end over all payments, or null when there are none.
                // Active means that end is not before the time read when the detail arrived, so an
                // end equal to now still counts as active.
                val currentExpiry = detail.payments.maxOfOrNull { it.periodEnd }
                // copy leaves selectedPlan and the dialog flags untouched when details reload.
                _uiState.value = _uiState.value.copy(
                    memberName = detail.member?.fullName ?: "",
                    payments = detail.payments,
                    isActive = currentExpiry != null && currentExpiry >= now,
                    currentExpiry = currentExpiry,
                )
            }
            .launchIn(viewModelScope)
    }

    fun onPlanSelected(plan: PlanType) {
        _uiState.value = _uiState.value.copy(selectedPlan = plan)
    }

    fun openPaymentQr() {
        _uiState.value = _uiState.value.copy(showQrDialog = true, error = null)
    }

    fun dismissPaymentQr() {
        _uiState.value = _uiState.value.copy(showQrDialog = false)
    }

    /** Records a payment for the selected plan and closes the QR dialog. */
    fun confirmPaymentReceived() {
        // The plan is captured before launching, so the payment uses the plan chosen when the user
        // confirmed.
        val state = _uiState.value
        viewModelScope.launch {
            _uiState.value = state.copy(isRecording = true, error = null)
            recordPaymentUseCase(memberId, state.selectedPlan, state.selectedPlan.fee)
            // The dialog closes only after the record call returns.
            _uiState.value = _uiState.value.copy(isRecording = false, showQrDialog = false)
        }
    }
}
