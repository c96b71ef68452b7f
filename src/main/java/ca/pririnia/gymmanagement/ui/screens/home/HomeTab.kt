package ca.pririnia.gymmanagement.ui.screens.home

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Person
import androidx.compose.ui.graphics.vector.ImageVector

/** Tabs of the home screen, each with a label and an icon. */
enum class HomeTab(val label: String, val icon: ImageVector) {
    /**
     * Declaration order sets each tab's ordinal and its place in entries, so reordering changes
     * both.
     */
    HOME("Home", Icons.Default.Home),
    MEMBERS("Members", Icons.Default.Person),
    PAYMENTS("Payments", Icons.AutoMirrored.Filled.List),
}
