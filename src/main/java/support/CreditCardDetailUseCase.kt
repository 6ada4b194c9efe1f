package support

import br.com.daldadex.opbtimeline.features.details.model.OpBDetailCreditCardModel

interface CreditCardDetailUseCase {
    suspend fun getCreditCardDetail(branchCode: String?, accountNumber: String?, protocol: String?): OpBDetailCreditCardModel
}
