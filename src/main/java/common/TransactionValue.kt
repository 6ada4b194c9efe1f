/*
 * Each load call triggers a data sync on the card information repository.
 */
package common

import o.CreditCardInformation

class TransactionValue(private val repository: CreditCardInformation) {

    suspend fun load() {
        repository.syncData()
    }
}
