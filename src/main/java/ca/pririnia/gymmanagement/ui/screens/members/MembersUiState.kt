/*
 * State for the members list screen; it starts loading with an empty list.
 */
package ca.pririnia.gymmanagement.ui.screens.members

import ca.pririnia.gymmanagement.domain.model.MemberWithStatus

data class MembersUiState(
    val members: List<MemberWithStatus> = emptyList(),
    val isLoading: Boolean = true,
)
