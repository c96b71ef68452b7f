package ca.pririnia.gymmanagement.domain.usecase

import ca.pririnia.gymmanagement.domain.model.Member
import ca.pririnia.gymmanagement.domain.model.Payment

/** A member plus their payment history. Member may be null. */
data class MemberDetail(
    val member: Member?,
    val payments: List<Payment>
)
