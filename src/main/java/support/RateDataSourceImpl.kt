/*
 * Implements RateDataSource on top of ApiServiceForever. Each call is wrapped in safeApiCall, so a
 * failure comes back as an Outcome instead of being thrown.
 */
package support

import javax.inject.Inject

class RateDataSourceImpl @Inject constructor(
    private val apiServiceForever: ApiServiceForever
    ) : RateDataSource{

    override suspend fun sendPurchaseData(currentProviderSetting: String, anual: PurchaseRequest): Outcome<Exception, Unit> {
        return safeApiCall {
            // With no current session or customer, no request is sent, yet the call still
            // completes with Unit.
            CustomerSession.current()?.customer?.let {
                apiServiceForever.sendPurchaseData(
                    it.document,
                    it.socialName ?: it.name,
                    it.email,
                    it.phone.number,
                    it.birthDate,
                    it.gender,
                    anual.amount.toString(),
                    "dados_de_compra",
                    anual
                )
            }
            Unit
        }
    }

    override suspend fun getPurchaseData(): Outcome<Exception, br.com.daldadex.itauparasempre.data.response.purchasedata.PurchaseDataResponse> {
        return safeApiCall { apiServiceForever.getPurchaseData() }
    }}
