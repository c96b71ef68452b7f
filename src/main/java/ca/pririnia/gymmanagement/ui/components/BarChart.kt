/*
 * Draws a row of rounded vertical bars, one per ChartEntry, each scaled against the largest value,
 * with a row of labels beneath them. Bars live on a Canvas of fixed height, and labels live in a
 * Row below it; both iterate the same list in the same order, so label i sits under bar i. Only
 * the single passed color is used, dimmed for entries that are zero or negative.
 */
package ca.pririnia.gymmanagement.ui.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun BarChart(
    entries: List<ChartEntry>,
    color: Color,
    modifier: Modifier = Modifier,
    barHeight: Dp = 120.dp
) {
    // maxOfOrNull yields null for an empty list, so maxValue falls back to 0f; the same 0f case
    // also covers lists whose values are all zero or negative.
    val maxValue = entries.maxOfOrNull { it.value } ?: 0f
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Canvas(modifier = Modifier
            .fillMaxWidth()
            .height(barHeight)) {
            // Returning early avoids dividing by entries.size when it is zero.
            if (entries.isEmpty()) return@Canvas
            val gap = 8.dp.toPx()
            // The bars share whatever width is left after size-1 gaps, e.g. a 300px canvas, 3
            // entries and an 8px gap give (300-16)/3 ≈ 94.67px per bar.
            val barWidth = (size.width - gap * (entries.size - 1)) / entries.size
            val cornerRadius = CornerRadius(6.dp.toPx(), 6.dp.toPx())

            val minBarHeight = 3.dp.toPx() // positive values are drawn at least 3dp tall

            entries.forEachIndexed { index, entry ->
                val ratio = if (maxValue > 0f) (entry.value / maxValue) else 0f
                val barHeightPx = size.height * ratio
                // Zero and negative values get height 0 here, because only values above 0 are
                // lifted to the minimum height.
                val finalHeight = if (entry.value > 0) barHeightPx.coerceAtLeast(minBarHeight) else 0f
                val x = index * (barWidth + gap)
                val y = size.height - finalHeight
                // The extra 1px of height means a zero-height bar still shows as a faint 1px
                // sliver at 15% alpha along the bottom edge.
                drawRoundRect(
                    color = if (entry.value > 0) color else color.copy(alpha = 0.15f),
                    topLeft = Offset(x, y),
                    size = Size(barWidth, finalHeight + 1f),
                    cornerRadius = cornerRadius
                )
            }
        }
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(top = 6.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
            // Weight 1f gives every label an equal share of the row width, and long labels are
            // centered within that share.
            entries.forEach { entry ->
                Text(
                    text = entry.label,
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
