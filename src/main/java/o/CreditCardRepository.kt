/*
 * Declares a suspending lookup that turns a credit card request into the card's data response, so
 * callers must run it inside a coroutine.
 */
package o

import br.com.daldadex.opbtimeline.features.creditcard.repository.request.OpBItauCreditCardRequest
import br.com.daldadex.opbtimeline.features.creditcard.repository.response.OpBItauCreditCardDataResponse

internal interface CreditCardRepository {
    suspend fun getCreditCard(request: OpBItauCreditCardRequest) : OpBItauCreditCardDataResponse
}
