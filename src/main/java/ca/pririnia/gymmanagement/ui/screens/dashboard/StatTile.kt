package ca.pririnia.gymmanagement.ui.screens.dashboard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import ca.pririnia.gymmanagement.ui.theme.Spacing

/** One dashboard figure: the value in the tile's accent colour over its label. */
@Composable
fun StatTile(label: String, value: String, accentColor: Color) {
    Card(modifier = Modifier.fillMaxWidth().padding(Spacing.xs).semantics(mergeDescendants = true) {}) {
        Column(Modifier.padding(Spacing.md)) {
            Text(value, style = MaterialTheme.typography.headlineMedium, color = accentColor)
            Text(label, style = MaterialTheme.typography.labelMedium)
        }
    }
}
