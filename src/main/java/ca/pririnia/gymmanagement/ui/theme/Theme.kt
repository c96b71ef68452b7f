package ca.pririnia.gymmanagement.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/*
 * Material 3 color scheme wiring. Higher layers should reference MaterialTheme.colorScheme.*
 * (primary, background, surface, etc.) instead of raw colors so both themes stay in sync.
 * Status colors are provided separately through LocalStatusColors.
 */
private val DarkColorScheme = darkColorScheme(
    primary = PrimaryBlueDark,
    onPrimary = Color.Black,
    secondary = PrimaryBlueDark,
    background = BackgroundDark,
    onBackground = TextPrimaryDark,
    surface = SurfaceDark,
    onSurface = TextPrimaryDark,
    surfaceVariant = SurfaceDark,
    onSurfaceVariant = TextMutedDark,
    error = ErrorRed,
    outline = BorderDark
)

/**
 * Keeps the same roles as the dark scheme. secondary and surfaceVariant repeat primary and
 * surface, and unset roles keep the Material 3 light defaults.
 */
private val LightColorScheme = lightColorScheme(
    primary = PrimaryBlue,
    onPrimary = Color.White,
    secondary = PrimaryBlue,
    background = BackgroundLight,
    onBackground = TextPrimaryLight,
    surface = SurfaceLight,
    onSurface = TextPrimaryLight,
    surfaceVariant = SurfaceLight,
    onSurfaceVariant = TextMutedLight,
    error = ErrorRed,
    outline = BorderLight
)

// Consistent rounded geometry used by components across the app.
private val GymShapes = Shapes(
    extraSmall = RoundedCornerShape(8.dp),
    small = RoundedCornerShape(8.dp),
    medium = RoundedCornerShape(12.dp),
    large = RoundedCornerShape(16.dp),
    extraLarge = RoundedCornerShape(24.dp)
)

/**
 * darkTheme follows the system setting unless the caller passes a value.
 */
@Composable
fun GymManagementTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    val colorScheme = if (darkTheme) DarkColorScheme else LightColorScheme
    // Status accents are provided separately from the M3 scheme and read via LocalStatusColors.
    val statusColors = statusColorsFor(darkTheme)

    // Both the color scheme and the status colors come from the same darkTheme flag, so the two
    // never mix light and dark. LocalStatusColors is set outside MaterialTheme so everything in
    // content can read it.
    CompositionLocalProvider(LocalStatusColors provides statusColors) {
        // Typography here is the app scale from this package. An explicit import of the material3
        // Typography would take precedence over it.
        MaterialTheme(
            colorScheme = colorScheme,
            shapes = GymShapes,
            typography = Typography,
            content = content
        )
    }
}
