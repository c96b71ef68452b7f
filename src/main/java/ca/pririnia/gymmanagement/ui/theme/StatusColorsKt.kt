@file:JvmName("StatusColorsKt")

package ca.pririnia.gymmanagement.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf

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
