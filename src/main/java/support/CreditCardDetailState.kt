package support

import br.com.daldadex.opbtimeline.features.details.model.OpBDetailCreditCardModel

sealed class CreditCardDetailState {
    data class Success(val detail: OpBDetailCreditCardModel) : CreditCardDetailState()
    object Error : CreditCardDetailState()
}
