/*
 * Fetches a CreditCardDigit by delegating straight to the repository, adding no logic.
 */
package o

class CardUseCase(private val repository: CardRepository) {
    suspend fun execute(): CreditCardDigit {
        return repository.fetchCreditCardDigit()
    }
}
