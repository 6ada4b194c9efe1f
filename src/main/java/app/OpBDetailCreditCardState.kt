/*
 * Models the credit-card detail screen as either a possibly null loaded model or Empty.
 */
package app

import br.com.daldadex.opbtimeline.features.details.model.OpBDetailCreditCardModel

sealed class OpBDetailCreditCardState {
    data class OpBDetailCreditCardResponse(val response: OpBDetailCreditCardModel?) : OpBDetailCreditCardState()
    object Empty : OpBDetailCreditCardState()
}
