/*
 * Declares the suspending calls a phone-recharge flow makes, from listing carriers and receivers
 * through carrier detail and review up to the final receipt. Every call must run inside a
 * coroutine.
 */
package o

import br.com.daldadex.feature.recarga.celular.app.inputValue.model.CarrierDetailModel
import br.com.daldadex.feature.recarga.celular.app.mobileCarriers.model.CarrierModel
import br.com.daldadex.feature.recarga.celular.app.receipt.model.ReceiptModel
import br.com.daldadex.feature.recarga.celular.app.review.model.ReviewModel
import br.com.daldadex.feature.recarga.celular.commons.model.LoggedUserPhoneRechargeModel
import br.com.daldadex.feature.recarga.celular.commons.model.PhoneRechargeModel
import java.util.ArrayList

interface ReceiptListRequest {
    suspend fun requestCarriers(): List<CarrierModel>
    /**
     * Receivers can be asked for either by the logged-in user or by a phone string; both overloads
     * return a mutable ArrayList.
     */
    suspend fun requestReceivers(loggedUser: LoggedUserPhoneRechargeModel): ArrayList<ReceiverResponse>
    suspend fun requestReceivers(phone: String): ArrayList<ReceiverResponse>
    suspend fun requestReceiver(loggedUser: LoggedUserPhoneRechargeModel,
                                phoneRechargeModel: PhoneRechargeModel
    ): ReceiverResponse
    suspend fun requestCarrierDetail(loggedUser: LoggedUserPhoneRechargeModel,
                                     phoneRechargeModel: PhoneRechargeModel
    ): CarrierDetailModel
    suspend fun requestReview(loggedUser: LoggedUserPhoneRechargeModel,
                              phoneRechargeModel: PhoneRechargeModel
    ): ReviewModel
    /**
     * Needs the ReviewModel returned by requestReview, so the review step has to finish before the
     * receipt can be asked for.
     */
    suspend fun requestReceipt(loggedUser: LoggedUserPhoneRechargeModel,
                               phoneRechargeModel: PhoneRechargeModel,
                               review: ReviewModel
    ): ReceiptModel
}
