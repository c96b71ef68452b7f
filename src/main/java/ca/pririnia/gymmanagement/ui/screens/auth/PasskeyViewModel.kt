/*
 * Drives the passkey keypad screen through one StateFlow of PasskeyUiState, which it replaces by
 * copy on each change. On creation it checks whether a passkey exists, which picks setup or login
 * mode, and it loads the remaining login count. Digit presses build up until
 * Constants.PASSKEY_LENGTH is reached, and that press submits the entry on its own. In setup mode
 * the first entry is held in pendingFirstPin and a matching second entry stores the passkey. In
 * login mode the login use case's result decides success, an error or lockout.
 */
package ca.pririnia.gymmanagement.ui.screens.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ca.pririnia.gymmanagement.domain.model.PasskeyLoginResult
import ca.pririnia.gymmanagement.domain.usecase.AttemptPasskeyLoginUseCase
import ca.pririnia.gymmanagement.domain.usecase.GetRemainingLoginsUseCase
import ca.pririnia.gymmanagement.domain.usecase.IsPasskeySetUseCase
import ca.pririnia.gymmanagement.domain.usecase.SetPasskeyUseCase
import ca.pririnia.gymmanagement.util.Constants
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PasskeyViewModel @Inject constructor(
    private val isPasskeySetUseCase: IsPasskeySetUseCase,
    private val setPasskeyUseCase: SetPasskeyUseCase,
    private val attemptPasskeyLoginUseCase: AttemptPasskeyLoginUseCase,
    private val getRemainingLoginsUseCase: GetRemainingLoginsUseCase,
) : ViewModel() {

    private val _uiState = MutableStateFlow(PasskeyUiState())
    val uiState: StateFlow<PasskeyUiState> = _uiState.asStateFlow()

    /**
     * Keeps the first setup entry between the two setup steps, and is reset to null when the
     * confirmation doesn't match.
     */
    private var pendingFirstPin: String? = null

    init {
        viewModelScope.launch {
            val isSet = isPasskeySetUseCase()
            // The count is fetched only when a passkey exists, so in setup mode it stays null and
            // limitReached stays false.
            val remaining = if (isSet) getRemainingLoginsUseCase() else null
            _uiState.value = _uiState.value.copy(
                isLoading = false,
                isSetupMode = !isSet,
                remainingLogins = remaining,
                limitReached = remaining == 0,
            )
        }
    }

    fun onDigit(digit: Char) {
        val state = _uiState.value
        if (state.limitReached) return
        // Ignores presses once the entry is full; with a length of 4, a fifth press does nothing.
        if (state.digits.length >= Constants.PASSKEY_LENGTH) return
        val newDigits = state.digits + digit
        _uiState.value = state.copy(digits = newDigits, error = null)
        // The full entry is published first, then submitted on the same press.
        if (newDigits.length == Constants.PASSKEY_LENGTH) {
            submit(newDigits)
        }
    }

    fun onBackspace() {
        val state = _uiState.value
        if (state.digits.isEmpty()) return
        _uiState.value = state.copy(digits = state.digits.dropLast(1))
    }

    private fun submit(pin: String) {
        val state = _uiState.value
        if (state.isSetupMode) {
            if (!state.isConfirmStep) {
                pendingFirstPin = pin
                // Clearing the digits lets the confirmation entry start empty.
                _uiState.value = state.copy(isConfirmStep = true, digits = "")
            } else {
                if (pin == pendingFirstPin) {
                    viewModelScope.launch {
                        setPasskeyUseCase(pin)
                        _uiState.value = _uiState.value.copy(isAuthenticated = true)
                    }
                } else {
                    // A mismatch returns to the first step, so both entries must be typed again.
                    pendingFirstPin = null
                    _uiState.value = state.copy(
                        isConfirmStep = false,
                        digits = "",
                        error = "Passkeys didn't match. Try again.",
                    )
                }
            }
        } else {
            viewModelScope.launch {
                when (attemptPasskeyLoginUseCase(pin)) {
                    PasskeyLoginResult.Success ->
                        _uiState.value = _uiState.value.copy(isAuthenticated = true)
                    PasskeyLoginResult.IncorrectPasskey ->
                        _uiState.value = _uiState.value.copy(
                            digits = "",
                            error = "Incorrect passkey",
                        )
                    // Sets remainingLogins to 0 and locks the keypad through onDigit's
                    // limitReached check.
                    PasskeyLoginResult.LimitReached ->
                        _uiState.value = _uiState.value.copy(
                            digits = "",
                            limitReached = true,
                            remainingLogins = 0,
                        )
                }
            }
        }
    }
}
