/*
 * Parses a JSON purchase request, fills in agency and account from the current session, and passes
 * it to the purchase repository.
 */
package o

import javax.inject.Inject
import com.google.gson.Gson

class StartProcessActivity @Inject constructor(
    private val repository: PurchaseRepository
) {

    suspend fun fetchPurchaseData(json: String) =
        Gson().fromJson(json, PurchaseDataRequest::class.java).let { request ->
            request.setAgency(ITCategory.getSession()?.getAgency())
            request.setAccount(ITCategory.getSession()?.getAccount())
            // The request's id is sent as text alongside the updated request.
            repository.fetchPurchaseData(request.getId().toString(), request)
        }

    suspend fun getBestOffer() = repository.getBestOffer()
}
