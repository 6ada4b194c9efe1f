/*
 * Fulfils ReceiptSource by forwarding each receipt request, arguments unchanged, to the injected
 * ReceiptRepository.
 */
package o

import br.com.daldadex.feature.recarga.celular.app.receipt.model.ReceiptModel
import br.com.daldadex.feature.recarga.celular.app.review.model.ReviewModel
import br.com.daldadex.feature.recarga.celular.commons.model.LoggedUserPhoneRechargeModel
import br.com.daldadex.feature.recarga.celular.commons.model.PhoneRechargeModel

class ReceiptSourceImpl(
    private val repository: ReceiptRepository
) : ReceiptSource {
    /**
     * A null transferId is passed through as is, and the call suspends until the repository
     * returns.
     */
    override suspend fun fetchReceipt(
        loggedUser: LoggedUserPhoneRechargeModel,
        paymentData: PhoneRechargeModel,
        transferId: ReviewModel?
    ): ReceiptModel = repository.loadReceipt(loggedUser, paymentData, transferId)
}
