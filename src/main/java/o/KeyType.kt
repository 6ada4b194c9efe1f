/*
 * Suspending use case: invoking an instance returns the repository's GradientCard1() result.
 */
package o

class KeyType(private val registrationRepository: getAccountData) {

    suspend operator fun invoke() = registrationRepository.GradientCard1()
}
