package ca.pririnia.gymmanagement.ui.screens.dashboard

/** Total revenue of one month, labelled with the short month name. */
data class MonthRevenue(val label: String, val amount: Double)
