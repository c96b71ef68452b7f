package ca.pririnia.gymmanagement.ui.theme

import androidx.compose.ui.unit.dp

// Corner radii.
object Radius {
    val button = 10.dp
    val card = 16.dp
    /**
     * A 24dp radius fully rounds shapes up to 48dp tall.
     */
    val avatar = 24.dp

    // Radius for pill shapes.
    val pill = 12.dp
}
