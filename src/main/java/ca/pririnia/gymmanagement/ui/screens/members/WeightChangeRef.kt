package ca.pririnia.gymmanagement.ui.screens.members

import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to AddMemberViewModel.onWeightChange.
internal class WeightChangeRef(receiver: Any) :
    FunctionReferenceImpl(1, receiver, AddMemberViewModel::class.java, "onWeightChange", "onWeightChange(Ljava/lang/String;)V", 0),
    (String) -> Unit {
    /**
     * The cast throws ClassCastException if the receiver is anything other than an
     * AddMemberViewModel.
     */
    override fun invoke(p1: String) { (receiver as AddMemberViewModel).onWeightChange(p1) }
}
