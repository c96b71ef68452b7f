package ca.pririnia.gymmanagement.ui.theme

import androidx.compose.runtime.Composable

// Entry point to the extended theme tokens (the status colors) from any composable.
// `GymTheme.statusColors` resolves the palette provided through [LocalStatusColors].
object GymTheme {
    val statusColors: StatusColors
        /**
         * Read during composition; with no provider it yields the light palette.
         */
        @Composable get() = LocalStatusColors.current
}
