/*
 * Reads how many logins remain with a single suspend call to AuthRepository.getRemainingLogins.
 */
package ca.pririnia.gymmanagement.domain.usecase

import ca.pririnia.gymmanagement.domain.repository.AuthRepository
import javax.inject.Inject

class GetRemainingLoginsUseCase @Inject constructor(
    private val repository: AuthRepository
) {
    suspend operator fun invoke(): Int = repository.getRemainingLogins()
}
