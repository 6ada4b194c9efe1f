/*
 * Fetches a credit card limit for an id by delegating to the injected API.
 */
package o

import br.com.daldadex.pf.feature.pfm.model.ReleaseCategoryResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PayerCpfCnpj(
    private val indicatorSize: CreditCardLimitApi
) {
    suspend fun getCreditCardLimit(id: String): ReleaseCategoryResponse<CreditCardLimitResponse> =
        withContext(Dispatchers.IO) {
            indicatorSize.getCreditCardLimit(id)
        }

    companion object
}
