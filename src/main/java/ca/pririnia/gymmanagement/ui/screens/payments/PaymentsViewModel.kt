/*
 * Turns the payments use case's flow into a state flow that the screen observes, and starts
 * collecting it as soon as the view model is built.
 */
package ca.pririnia.gymmanagement.ui.screens.payments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ca.pririnia.gymmanagement.domain.usecase.GetAllPaymentsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

// Mirrors every emission of the payments flow into [uiState]; loading ends with the first one.
@HiltViewModel
class PaymentsViewModel @Inject constructor(
    getAllPaymentsUseCase: GetAllPaymentsUseCase
) : ViewModel() {

    /**
     * Starts from the default state, so observers see isLoading true and an empty list before the
     * first emission.
     */
    private val _uiState = MutableStateFlow(PaymentsUiState())
    /**
     * Read-only view, so only this class can replace the state.
     */
    val uiState: StateFlow<PaymentsUiState> = _uiState.asStateFlow()

    /**
     * Collection runs in viewModelScope and stops when the view model is cleared; each emission
     * replaces the whole state object rather than merging into it.
     */
    init {
        getAllPaymentsUseCase()
            .onEach { payments ->
                _uiState.value = PaymentsUiState(payments = payments, isLoading = false)
            }
            .launchIn(viewModelScope)
    }
}
