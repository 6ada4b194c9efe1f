/*
 * Declares suspending card data lookups, each keyed by a string id: limit details, a list of
 * detail wrappers, and cards with their color information. They can only be called from a
 * coroutine.
 */
package o

import br.com.daldadex.feature.cartoes_modulo.app.carddashboard.creditcard.model.CardDetailsWrapper
import br.com.daldadex.feature.cartoes_modulo.app.carddashboard.creditcard.repository.model.CardLimitDetails
import br.com.daldadex.feature.cartoes_modulo.app.carddashboard.creditcard.repository.model.CardWithColorInformation

interface CardRepository {
    suspend fun getCardLimitDetails(id: String): CardLimitDetails
    suspend fun getCardDetails(id: String): ArrayList<CardDetailsWrapper>
    suspend fun getCardsWithColor(id: String): List<CardWithColorInformation>
}
