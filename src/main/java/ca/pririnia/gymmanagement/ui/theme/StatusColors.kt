package ca.pririnia.gymmanagement.ui.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

// Semantic colors the Material color scheme doesn't model (success / warning), along with
// error / muted. Exposed via CompositionLocal so they follow the theme.
@Immutable
data class StatusColors(
    val success: Color,
    val warning: Color,
    val error: Color,
    val muted: Color,
)
