/*
 * Holds the passkey screen's state: loading, setup and confirm steps, typed digits, errors,
 * authentication and login-limit status.
 */
package ca.pririnia.gymmanagement.ui.screens.auth

data class PasskeyUiState(
    val isLoading: Boolean = true,
    val isSetupMode: Boolean = false,
    val isConfirmStep: Boolean = false,
    val digits: String = "",
    val error: String? = null,
    val isAuthenticated: Boolean = false,
    val remainingLogins: Int? = null,
    val limitReached: Boolean = false,
)
