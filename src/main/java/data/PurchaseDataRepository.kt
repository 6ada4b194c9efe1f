/*
 * Declares two suspend purchase-data calls, each returning an Either that holds an Exception or a
 * response; the first takes a card id and corporation.
 */
package data

import br.com.daldadex.feature.vitrine.data.response.purchasedata.PurchaseDataBestOfferResponse

interface PurchaseDataRepository {

    suspend fun fetchHref(cardId: String, corporation: Corporation): Either<Exception, HrefResponse>

    suspend fun fetchPurchaseDataBestOffer(): Either<Exception, PurchaseDataBestOfferResponse>
}
