/*
 * Renders the date-of-birth input as one lazy-list item, reading the current value from shared
 * form state and sending edits to the view model.
 */
package ca.pririnia.gymmanagement.ui.screens.members

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import ca.pririnia.gymmanagement.ui.theme.Spacing

internal class DateOfBirthFieldItem(
    private val viewModel: AddMemberViewModel,
    private val stateDelegate: State<AddMemberUiState>,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // Reading stateDelegate.value during composition subscribes this item to the state, so it
        // recomposes whenever dateOfBirth changes.
        DateOfBirthField(
            stateDelegate.value.dateOfBirth,
            viewModel::onDateOfBirthChange,
            Modifier.fillMaxWidth().padding(top = Spacing.sm),
        )
    }
}
