/*
 * Defines the app's fixed colors as ARGB literals, mostly in Light/Dark pairs; StatusColors reuses
 * the green, amber and red for both themes and picks the muted text color per theme.
 */
package ca.pririnia.gymmanagement.ui.theme

import androidx.compose.ui.graphics.Color

// Brand.
val PrimaryBlue = Color(0xFF0A7EA4)
val PrimaryBlueDark = Color(0xFF5AC1E8)

// Semantic status colors — green/amber/red.
val SuccessGreen = Color(0xFF22C55E)
val WarningAmber = Color(0xFFF59E0B)
val ErrorRed = Color(0xFFEF4444)

// Surfaces & backgrounds.
val SurfaceLight = Color(0xFFF5F5F5)
val SurfaceDark = Color(0xFF1E2022)

val BackgroundLight = Color(0xFFFFFFFF)
val BackgroundDark = Color(0xFF121416)

// Borders.
val BorderLight = Color(0xFFE2E2E2)
val BorderDark = Color(0xFF33383B)

// Text — primary / muted for both themes.
val TextPrimaryLight = Color(0xFF111827)
val TextPrimaryDark = Color(0xFFF3F4F6)

val TextMutedLight = Color(0xFF6B7280)
val TextMutedDark = Color(0xFF9CA3AF)
