/*
 * Suspending data source for the card dashboard: it fetches a credit card list for a request, and
 * card details by a document string.
 */
package app

import br.com.daldadex.feature.cartoes_modulo.app.carddashboard.creditcard.repository.request.CreditCardListRequest
import br.com.daldadex.feature.cartoes_modulo.app.carddashboard.creditcard.repository.response.CardListDataResponse

interface CardRepository {

    suspend fun fetchCreditCards(creditCardListRequest: CreditCardListRequest): CardListDataResponse
    suspend fun fetchByDocument(request: String): CardDetailResponse
}
