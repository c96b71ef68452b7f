/*
 * Reports whether a passkey has been set, delegating to AuthRepository.isPasskeySet with no added
 * logic.
 */
package ca.pririnia.gymmanagement.domain.usecase

import ca.pririnia.gymmanagement.domain.repository.AuthRepository
import javax.inject.Inject

class IsPasskeySetUseCase @Inject constructor(
    private val repository: AuthRepository
) {
    suspend operator fun invoke(): Boolean = repository.isPasskeySet()
}
