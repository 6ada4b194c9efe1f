/*
 * Gets the client package by passing the suspend call straight to CreditCardInformation.
 */
package o

import br.com.daldadex.ittimeline.model.timeline.ClientPackageSuper

class CreditLimitSignal(private val repository: CreditCardInformation) {
    suspend fun fetch(): ClientPackageSuper {
        return repository.fetchClientPackage()
    }
}
