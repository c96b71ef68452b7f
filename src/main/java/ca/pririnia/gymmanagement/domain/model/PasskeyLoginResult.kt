/*
 * Closed set of three passkey login outcomes, matchable exhaustively with a when expression.
 */
package ca.pririnia.gymmanagement.domain.model

sealed class PasskeyLoginResult {
    data object Success : PasskeyLoginResult()
    data object IncorrectPasskey : PasskeyLoginResult()
    data object LimitReached : PasskeyLoginResult()
}
