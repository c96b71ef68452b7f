/*
 * Renders the phone text field as a lazy-list item, showing the phone value from shared form state
 * and sending each edit to the view model.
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

internal class PhoneFieldItem(
    private val viewModel: AddMemberViewModel,
    private val stateDelegate: State<AddMemberUiState>,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // Because the value comes from state rather than local memory, the shown text changes only
        // when the effect of onPhoneChange reaches stateDelegate; KeyboardType.Phone only selects
        // a dialer-style keyboard.
        OutlinedTextField(
            value = stateDelegate.value.phone,
            onValueChange = viewModel::onPhoneChange,
            modifier = Modifier.fillMaxWidth().padding(top = Spacing.sm),
            label = { Text("Phone") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
        )
    }
}
