package ca.pririnia.gymmanagement.ui.theme

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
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

private val LightStatusColors = StatusColors(
    success = SuccessGreen,
    warning = WarningAmber,
    error = ErrorRed,
    muted = TextMutedLight
)

/**
 * Differs from the light palette only in muted.
 */
private val DarkStatusColors = StatusColors(
    success = SuccessGreen,
    warning = WarningAmber,
    error = ErrorRed,
    muted = TextMutedDark
)

/**
 * Static local: a new provided value recomposes the whole subtree. The default is the light
 * palette.
 */
val LocalStatusColors = staticCompositionLocalOf { LightStatusColors }

fun statusColorsFor(darkTheme: Boolean): StatusColors =
    if (darkTheme) DarkStatusColors else LightStatusColors
