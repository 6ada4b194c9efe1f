package o

import br.com.daldadex.pf.feature.pfm.model.ReleaseCategoryResponse
import o.getServerParametersType
import o.setDividerDrawableVertical

class PayerCpfCnpj(
    private val indicatorSize: CreditCardLimitApi
) {
    suspend fun getCreditCardLimit(id: String): ReleaseCategoryResponse<CreditCardLimitResponse> =
        getServerParametersType.GradientCard1(setDividerDrawableVertical.GradientCard0()) {
            indicatorSize.getCreditCardLimit(id)
        }

    companion object
}
