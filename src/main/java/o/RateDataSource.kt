package o

interface RateDataSource {
    suspend fun sendTaxaContratoAnual(userExternalId: String, taxaContratoAnual: TaxaContratoAnual): Outcome<Exception, Unit>
    suspend fun getPurchaseData(): Outcome<Exception, br.com.daldadex.itauparasempre.data.response.purchasedata.PurchaseDataResponse>
}
