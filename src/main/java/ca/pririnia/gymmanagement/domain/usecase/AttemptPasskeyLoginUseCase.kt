/*
 * Turns a passkey attempt into a PasskeyLoginResult by checking the passkey first and only then
 * trying to spend a login.
 */
package ca.pririnia.gymmanagement.domain.usecase

import ca.pririnia.gymmanagement.domain.model.PasskeyLoginResult
import ca.pririnia.gymmanagement.domain.repository.AuthRepository
import javax.inject.Inject

class AttemptPasskeyLoginUseCase @Inject constructor(
    private val repository: AuthRepository
) {
    suspend operator fun invoke(passkey: String): PasskeyLoginResult {
        if (!repository.verifyPasskey(passkey)) return PasskeyLoginResult.IncorrectPasskey
        // consumeLogin runs only after a correct passkey, so wrong guesses never reach it; a false
        // return becomes LimitReached.
        return if (repository.consumeLogin()) PasskeyLoginResult.Success
            else PasskeyLoginResult.LimitReached
    }
}
