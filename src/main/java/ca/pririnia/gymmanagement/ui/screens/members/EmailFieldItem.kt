/*
 * Renders the email text field as a lazy-list item whose shown text comes from shared form state
 * and whose edits go to the view model.
 */
package ca.pririnia.gymmanagement.ui.screens.members

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import ca.pririnia.gymmanagement.ui.theme.Spacing

internal class EmailFieldItem(
    private val viewModel: AddMemberViewModel,
    private val stateDelegate: State<AddMemberUiState>,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // The field shows only stateDelegate.value.email, so typed characters appear only once
        // onEmailChange leads to updated state; KeyboardType.Email picks the keyboard layout but
        // does not check the input.
        OutlinedTextField(
            value = stateDelegate.value.email,
            onValueChange = viewModel::onEmailChange,
            modifier = Modifier.fillMaxWidth().padding(top = Spacing.sm),
            label = { Text("Email") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
        )
    }
}
