/*
 * Groups a label, an integer value and its own Color, so each item carries its own color, unlike
 * ChartEntry.
 */
package ca.pririnia.gymmanagement.ui.components

import androidx.compose.ui.graphics.Color

data class ChartSlice(val label: String, val value: Int, val color: Color)
