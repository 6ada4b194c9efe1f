package o

import br.com.daldadex.pf.feature.pfm.model.ReleaseCategoryResponse
import o.getServerParametersType
import kotlinx.coroutines.Dispatchers

class PayerCpfCnpj(
    private val indicatorSize: CreditCardLimitApi
) {
    suspend fun getCreditCardLimit(id: String): ReleaseCategoryResponse<CreditCardLimitResponse> =
        getServerParametersType.GradientCard1(Dispatchers.IO) {
            indicatorSize.getCreditCardLimit(id)
        }

    companion object
}
