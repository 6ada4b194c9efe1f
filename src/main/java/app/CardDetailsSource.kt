/*
 * Defines how card details are fetched, suspending until a response arrives for a token and
 * secret.
 */
package app

import br.com.daldadex.feature.cartoes_modulo.app.carddashboard.creditcard.repository.model.CardDetailsResponse

interface CardDetailsSource {

    suspend fun getCardDetails(token: String, secret: String): CardDetailsResponse
}
