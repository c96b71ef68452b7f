package ca.pririnia.gymmanagement.ui.screens.members

import kotlin.Unit

// Bound reference to AddMemberViewModel.onWeightChange.
internal class WeightChangeRef(private val receiver: Any) :
    (String) -> Unit {
    /**
     * The cast throws ClassCastException if the receiver is anything other than an
     * AddMemberViewModel.
     */
    override fun invoke(p1: String) { (receiver as AddMemberViewModel).onWeightChange(p1) }
}
