/*
 * Pairs a payment with the name of the member it belongs to.
 */
package ca.pririnia.gymmanagement.domain.model

data class PaymentWithMember(
    val payment: Payment,
    val memberName: String
)
