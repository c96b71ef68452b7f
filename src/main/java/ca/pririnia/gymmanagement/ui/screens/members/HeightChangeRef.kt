/*
 * Lets the height handler be passed wherever a plain string callback is expected.
 */
package ca.pririnia.gymmanagement.ui.screens.members

// Bound reference to AddMemberViewModel.onHeightChange.
internal class HeightChangeRef(private val viewModel: AddMemberViewModel) :
    (String) -> Unit {
    override fun invoke(value: String) { viewModel.onHeightChange(value) }
}
