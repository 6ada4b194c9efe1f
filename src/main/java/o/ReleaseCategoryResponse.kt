package o

import br.com.daldadex.ligaapple.data.response.purchasedata.PurchaseDataAppleForeverResponse

interface ReleaseCategoryResponse {
    suspend fun loadData(value: String, metadata: `ReleaseCategoryMetadata$1`): RequestResult<Exception, LoadDataResponse>

    suspend fun loadPurchaseData(): RequestResult<Exception, PurchaseDataAppleForeverResponse>

}
