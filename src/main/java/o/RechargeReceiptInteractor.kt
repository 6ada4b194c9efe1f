/*
 * Contract for building a phone-recharge receipt from the logged user's data, the recharge and its
 * review; the call suspends, so callers need a coroutine.
 */
package o

import br.com.daldadex.feature.recarga.celular.app.receipt.model.ReceiptModel
import br.com.daldadex.feature.recarga.celular.app.review.model.ReviewModel
import br.com.daldadex.feature.recarga.celular.commons.model.LoggedUserPhoneRechargeModel
import br.com.daldadex.feature.recarga.celular.commons.model.PhoneRechargeModel

interface RechargeReceiptInteractor {
    suspend fun getReceipt(loggedPhoneModel: LoggedUserPhoneRechargeModel, model: PhoneRechargeModel, review: ReviewModel) : ReceiptModel
}
