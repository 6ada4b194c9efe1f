/*
 * Fetches the credit card item list by delegating directly to the injected repository.
 */
package o

import br.com.daldadex.ittimeline.model.filter.CreditCardItemList

class ITBalance(private val repository: CreditCardRepository) {

    suspend fun getCreditCardItemList(): CreditCardItemList = repository.getCreditCardItemList()
}
