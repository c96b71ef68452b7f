/*
 * Stores a new passkey by handing the string unchanged to AuthRepository.setPasskey, without
 * validation.
 */
package ca.pririnia.gymmanagement.domain.usecase

import ca.pririnia.gymmanagement.domain.repository.AuthRepository
import javax.inject.Inject

class SetPasskeyUseCase @Inject constructor(
    private val repository: AuthRepository
) {
    suspend operator fun invoke(passkey: String) = repository.setPasskey(passkey)
}
