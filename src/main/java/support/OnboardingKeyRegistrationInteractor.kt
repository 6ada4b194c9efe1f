/*
 * Passes key registration for a NoCardAvailableActivity to the repository and returns its list
 * unchanged, suspending while it runs.
 */
package support

public class OnboardingKeyRegistrationInteractor(
    private val repository: OnboardingKeyRepository,
) {
    public suspend fun registerKey(activity: NoCardAvailableActivity): List<SpaOfferActivity> {
        return repository.registerKey(activity)
    }
}
