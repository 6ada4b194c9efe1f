package common

class TransactionValue(private val repository: CreditCardInformation) {

    suspend fun load() {
        repository.refresh()
    }
}
