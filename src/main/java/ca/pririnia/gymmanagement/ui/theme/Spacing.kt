package ca.pririnia.gymmanagement.ui.theme

import androidx.compose.ui.unit.dp

// Spacing scale in dp: xs=4 sm=8 md=16 lg=24 xl=32.
object Spacing {
    /**
     * Steps double up to md, then grow by 8dp.
     */
    val xs = 4.dp
    val sm = 8.dp
    val md = 16.dp
    val lg = 24.dp
    val xl = 32.dp
}
