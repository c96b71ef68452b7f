package ca.pririnia.gymmanagement.util

import androidx.compose.ui.graphics.Color
import ca.pririnia.gymmanagement.ui.theme.StatusColors
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit

/**
 * Payment status formatting utilities.
 */

/**
 * Calculate days remaining until expiry date.
 *
 * @param expiryMillis The expiry timestamp in milliseconds, or null if no expiry
 * @param nowMillis The current time in milliseconds (defaults to system time)
 * @return Days remaining (negative if overdue), or null if no expiry date
 */
fun daysUntil(
    expiryMillis: Long?,
    nowMillis: Long = System.currentTimeMillis()
): Long? {
    if (expiryMillis == null) return null

    // Both instants become local dates first, so whole calendar days are counted: 23:59 to 00:01
    // the next day gives 1.
    val zoneId = ZoneId.systemDefault()
    val today = Instant.ofEpochMilli(nowMillis).atZone(zoneId).toLocalDate()
    val expiry = Instant.ofEpochMilli(expiryMillis).atZone(zoneId).toLocalDate()

    // Negative when expiry is before today, e.g. expiry yesterday gives -1.
    return ChronoUnit.DAYS.between(today, expiry)
}

/**
 * Get status color based on days remaining.
 *
 * Color logic:
 * - Error: Overdue or due today (zero or negative days), or no payment date
 * - Warning: Due within 1 to 7 days
 * - Success: More than 7 days remaining
 *
 * @param daysRemaining Days until expiry (null if no payment date)
 * @param colors StatusColors from theme
 * @return Color value for the status
 */
fun statusColorFor(daysRemaining: Long?, colors: StatusColors): Color {
    return when {
        daysRemaining == null -> colors.error
        // Zero (due today) is coloured like overdue, while badgeTextFor still shows "Today".
        daysRemaining <= 0 -> colors.error
        daysRemaining <= 7 -> colors.warning
        else -> colors.success
    }
}

/**
 * Format badge text for payment status.
 *
 * Format logic:
 * - "No Plan" if no expiry date exists
 * - "Overdue" if expiry is before today
 * - "Today" if expiry is today
 * - "Xd" format (e.g., "5d") for future dates
 *
 * @param daysRemaining Days until expiry (null if no payment date)
 * @return Formatted badge string
 */
fun badgeTextFor(daysRemaining: Long?): String {
    return when {
        daysRemaining == null -> "No Plan"
        daysRemaining < 0 -> "Overdue"
        // 0L is needed because == between a Long and an Int literal does not compile.
        daysRemaining == 0L -> "Today"
        else -> "${daysRemaining}d"
    }
}
