/*
 * Pairs a bar label with the value that BarChart scales against the largest entry.
 */
package ca.pririnia.gymmanagement.ui.components

data class ChartEntry(val label: String, val value: Float)
