package ca.pririnia.gymmanagement.ui.screens.dashboard

/** UI state for unlocking the gym. */
data class UnlockGymUiState(
    val isVisible: Boolean = false,
    val isGenerating: Boolean = false,
    val code: String? = null,
)
