package app

import br.com.daldadex.ittimeline.model.filter.CreditCardItemList

/**
 * Loads the credit cards that [CreditCardsUseCase] hands on.
 */
interface CreditCardRepository {
    suspend fun getCreditCards(): List<CreditCardItemList>
}
