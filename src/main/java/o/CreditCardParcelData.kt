/*
 * Suspending use case that returns whatever the repository's load call reports.
 */
package o

class CreditCardParcelData internal constructor(private val repository: CreditCardInformation) {

    suspend operator fun invoke(): Boolean {
        return repository.load()
    }
}
