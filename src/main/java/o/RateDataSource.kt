/*
 * Suspending data calls: one sends a user's annual contract rate, and one fetches purchase data.
 */
package o

import support.ResultWrapper

interface RateDataSource {
    suspend fun sendTaxaContratoAnual(userExternalId: String, taxaContratoAnual: TaxaContratoAnual): ResultWrapper<Exception, Unit>
    suspend fun getPurchaseData(): ResultWrapper<Exception, br.com.daldadex.itauparasempre.data.response.purchasedata.PurchaseDataResponse>
}
