/*
 * Declares suspending calls that take a logged-in user and phone recharge data to load a review or
 * submit the recharge.
 */
package o

import br.com.daldadex.feature.recarga.celular.app.review.model.ReviewModel
import br.com.daldadex.feature.recarga.celular.commons.model.LoggedUserPhoneRechargeModel
import br.com.daldadex.feature.recarga.celular.commons.model.PhoneRechargeModel

interface ReviewRepository {
    suspend fun loadReview(
        authentication: LoggedUserPhoneRechargeModel,
        operationData: PhoneRechargeModel,
    ): ReviewModel

    /**
     * Takes the same two arguments as loadReview, so one pair can serve both calls.
     */
    suspend fun submitPhoneRecharge(
        authentication: LoggedUserPhoneRechargeModel,
        operationData: PhoneRechargeModel,
    ): PhoneRechargeResult
}
