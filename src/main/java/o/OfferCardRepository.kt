/*
 * Fetches a user's credit card offer by running a blocking request on the IO dispatcher and
 * suspending the caller until the result returns.
 */
package o

import br.com.daldadex.pf.feature.card.cardshowcase.showcase.model.OfferCredCardResponse
import br.com.daldadex.pf.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OfferCardRepository(private val host: ViewHost) {

    suspend fun fetchOffer(user: User): OfferCredCardResponse {

        val envelope = withContext(Dispatchers.IO) {

            OfferFetchListener(host, user).fetch()
        }

        return envelope
    }
}
