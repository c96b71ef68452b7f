/*
 * Renders the gender choice as a lazy-list item, offering every Gender constant and routing the
 * chosen one to the view model.
 */
package ca.pririnia.gymmanagement.ui.screens.members

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import ca.pririnia.gymmanagement.domain.model.Gender
import ca.pririnia.gymmanagement.ui.theme.Spacing

internal class GenderFieldItem(
    private val viewModel: AddMemberViewModel,
    private val stateDelegate: State<AddMemberUiState>,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // Gender.entries supplies the options in declaration order, and the lambda turns each
        // constant into its label text for display.
        DropdownField(
            "Gender",
            Gender.entries,
            stateDelegate.value.gender,
            { it.label },
            viewModel::onGenderChange,
            Modifier.fillMaxWidth().padding(top = Spacing.sm),
        )
    }
}
