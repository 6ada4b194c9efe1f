/*
 * Declares a suspending lookup that returns card details for a contract code and card account id,
 * or null.
 */
package o

import br.com.daldadex.feature.cartoes_modulo.app.carddashboard.creditcard.repository.model.CardDetailsResponse

interface CardDetailsRepository {
    suspend fun fetchCardDetails(
        contractCode: String,
        cardAccountId: String
    ): CardDetailsResponse?
}
