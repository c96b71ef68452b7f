package ca.pririnia.gymmanagement.ui.screens.members

import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to AddMemberViewModel.onHeightChange.
internal class HeightChangeRef(receiver: Any) :
    FunctionReferenceImpl(1, receiver, AddMemberViewModel::class.java, "onHeightChange", "onHeightChange(Ljava/lang/String;)V", 0),
    (String) -> Unit {
    /**
     * The cast throws ClassCastException if the receiver is anything other than an
     * AddMemberViewModel.
     */
    override fun invoke(p1: String) { (receiver as AddMemberViewModel).onHeightChange(p1) }
}
