/*
 * Exposes the live member list to the members screen and forwards deletions. Each list emission
 * replaces the whole state and ends loading. Deletion runs in the view model scope and never
 * touches state directly, so any change to the list can only arrive through the list flow.
 */
package ca.pririnia.gymmanagement.ui.screens.members

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import ca.pririnia.gymmanagement.domain.usecase.DeleteMemberUseCase
import ca.pririnia.gymmanagement.domain.usecase.GetMembersUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class MembersViewModel @Inject constructor(
    getMembersUseCase: GetMembersUseCase,
    private val deleteMemberUseCase: DeleteMemberUseCase,
) : ViewModel() {

    private val _uiState = MutableStateFlow(MembersUiState())
    val uiState: StateFlow<MembersUiState> = _uiState.asStateFlow()

    init {
        // Collection lasts until the view model is cleared, and isLoading stays false after the
        // first list, even an empty one.
        getMembersUseCase()
            .onEach { members -> _uiState.value = MembersUiState(members = members, isLoading = false) }
            .launchIn(viewModelScope)
    }

    fun deleteMember(memberId: Long) {
        // No result or error from the deletion reaches the state.
        viewModelScope.launch { deleteMemberUseCase(memberId) }
    }
}
