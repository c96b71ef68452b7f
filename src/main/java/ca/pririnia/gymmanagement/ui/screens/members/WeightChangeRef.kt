/*
 * Adapts the weight handler to the (String) -> Unit type, forwarding each value unchanged.
 */
package ca.pririnia.gymmanagement.ui.screens.members

// Bound reference to AddMemberViewModel.onWeightChange.
internal class WeightChangeRef(private val viewModel: AddMemberViewModel) :
    (String) -> Unit {
    override fun invoke(value: String) { viewModel.onWeightChange(value) }
}
