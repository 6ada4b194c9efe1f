/*
 * Deserializes request JSON into PurchaseData via Gson and forwards it, or a bare fetch, to
 * foreverRepository.
 */
package support

import br.com.daldadex.ligaapple.data.response.purchasedata.PurchaseDataAppleForeverResponse
import com.google.gson.Gson

class PurchaseDataAppleForeverBusiness(private val foreverRepository: ReleaseCategoryResponse) {

    suspend fun invoke(requestJSON: String?) =
        Gson().fromJson(requestJSON, PurchaseData::class.java).run {
            // identifier() is turned into a string and sent along with the parsed object.
            foreverRepository(this.identifier().toString(), this)
        }

    suspend fun fetchPurchase() =
        foreverRepository()
}
