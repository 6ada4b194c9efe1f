/*
 * Use case that returns the repository's registration result when invoked.
 */
package o

class GetRegistrationUseCase(private val registrationRepository: RegistrationRepository) {

    suspend operator fun invoke(): RegistrationResult = registrationRepository.getRegistration()

}
