package ca.pririnia.gymmanagement.ui.screens.members

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Card
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.hilt.navigation.compose.hiltViewModel
import ca.pririnia.gymmanagement.domain.model.MemberWithStatus
import ca.pririnia.gymmanagement.ui.theme.GymTheme
import ca.pririnia.gymmanagement.ui.theme.Radius
import ca.pririnia.gymmanagement.ui.theme.Spacing
import ca.pririnia.gymmanagement.util.badgeTextFor
import ca.pririnia.gymmanagement.util.daysUntil
import ca.pririnia.gymmanagement.util.statusColorFor

@Composable
fun MembersScreen(
    onAddMember: () -> Unit,
    onEditMember: (Long) -> Unit,
    onViewMember: (Long) -> Unit,
    viewModel: MembersViewModel = hiltViewModel(),
) {
    val state by viewModel.uiState.collectAsState()

    Scaffold(
        floatingActionButton = {
            FloatingActionButton(onClick = onAddMember) {
                Icon(Icons.Default.Add, contentDescription = "Add member")
            }
        },
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            if (!state.isLoading && state.members.isEmpty()) {
                Text("No members yet", modifier = Modifier.align(Alignment.Center))
            }
            LazyColumn(contentPadding = PaddingValues(Spacing.md)) {
                items(state.members, key = { it.member.id }) { item ->
                    MemberRow(
                        item = item,
                        onClick = { onViewMember(item.member.id) },
                        onEdit = { onEditMember(item.member.id) },
                        onDelete = { viewModel.deleteMember(item.member.id) },
                    )
                }
            }
        }
    }
}

@Composable
private fun MemberRow(item: MemberWithStatus, onClick: () -> Unit, onEdit: () -> Unit, onDelete: () -> Unit) {
    val days = daysUntil(item.currentExpiry)
    val badgeColor = statusColorFor(days, GymTheme.statusColors)
    Card(modifier = Modifier.fillMaxWidth().padding(vertical = Spacing.xs).clickable(onClick = onClick)) {
        Row(Modifier.padding(Spacing.md), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(item.member.fullName, style = MaterialTheme.typography.titleSmall)
                Text(item.member.phone, style = MaterialTheme.typography.bodySmall)
                Text(if (item.isActive) "Active" else "Expired", style = MaterialTheme.typography.labelSmall)
            }
            Text(
                badgeTextFor(days),
                color = Color.White,
                style = MaterialTheme.typography.labelMedium,
                modifier = Modifier
                    .background(badgeColor, RoundedCornerShape(Radius.pill))
                    .padding(horizontal = Spacing.sm, vertical = Spacing.xs),
            )
            IconButton(onClick = onEdit) {
                Icon(Icons.Default.Edit, contentDescription = "Edit ${item.member.fullName}")
            }
            IconButton(onClick = onDelete) {
                Icon(Icons.Default.Delete, contentDescription = "Delete ${item.member.fullName}")
            }
        }
    }
}
