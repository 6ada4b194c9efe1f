/*
 * Fetches the cards for the given card and account number inside execute, returning them when any
 * exist and throwing NoCardEligibleException for an empty list.
 */
package o

import br.com.daldadex.pelvetia.model.exception.NoCardEligibleException
import javax.inject.Inject

class CardListBusiness @Inject constructor(
    private val cardListRepository: CardListRepository
) : BaseBusiness() {
    suspend fun getCardList(
        cardNumber: String,
        accountNumber: String
    ): List<CardInfo> = execute {
        val cards = cardListRepository.fetchCards(cardNumber, accountNumber)

        if (cards.isNotEmpty()) return@execute cards

        throw NoCardEligibleException()
    }
}
