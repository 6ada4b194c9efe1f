/*
 * Fulfils ReviewSource by delegating both the receiver lookup and the review fetch to a single
 * ReceiptRepository, passing the logged user and payment data straight through.
 */
package o

import br.com.daldadex.feature.recarga.celular.app.review.model.ReviewModel
import br.com.daldadex.feature.recarga.celular.commons.model.LoggedUserPhoneRechargeModel
import br.com.daldadex.feature.recarga.celular.commons.model.PhoneRechargeModel

class ReviewSourceImpl(private val repository: ReceiptRepository) : ReviewSource {
    /**
     * Suspends until the repository's loadReceiver returns.
     */
    override suspend fun fetchReceiver(
        loggedUser: LoggedUserPhoneRechargeModel,
        paymentData: PhoneRechargeModel
    ): ReceiverResponse = repository.loadReceiver(loggedUser, paymentData)

    /**
     * Uses the same repository as fetchReceiver.
     */
    override suspend fun fetchReview(
        loggedUser: LoggedUserPhoneRechargeModel,
        paymentData: PhoneRechargeModel
    ): ReviewModel = repository.loadReview(loggedUser, paymentData)
}
