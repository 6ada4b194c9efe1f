/*
 * Suspending data source contract: loadData takes a string plus metadata, loadPurchaseData takes
 * nothing, and both return an Exception or a response in ResultWrapper.
 */
package o

import br.com.daldadex.ligaapple.data.response.purchasedata.PurchaseDataAppleForeverResponse
import support.ResultWrapper

interface ReleaseCategoryResponse {
    suspend fun loadData(value: String, metadata: `ReleaseCategoryMetadata$1`): ResultWrapper<Exception, LoadDataResponse>

    suspend fun loadPurchaseData(): ResultWrapper<Exception, PurchaseDataAppleForeverResponse>

}
