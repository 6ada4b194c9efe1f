/*
 * Asks the repository for a status and returns its result unchanged.
 */
package o

class CheckStatusUseCase(private val repository: CreditCardInformation) {

    suspend fun execute(): Boolean {
        return repository.checkStatus()
    }
}
