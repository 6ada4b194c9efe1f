/*
 * Suspends while the repository fetches credit cards, returning its list unchanged.
 */
package app

import br.com.daldadex.ittimeline.model.filter.CreditCardItemList

class CreditCardsUseCase(private val repository: CreditCardRepository) {

    suspend fun loadCreditCards(): List<CreditCardItemList> = repository.getCreditCards()
}
