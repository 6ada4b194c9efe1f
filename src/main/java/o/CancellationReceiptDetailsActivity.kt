/*
 * Turns a logged user, a phone recharge and a review into the confirm request for a recharge, and
 * turns a receipt response into the receipt model. The first method is a pure assembly of two
 * nested request objects. The second formats amount, date with time, and document through separate
 * formatters before building the model.
 */
package o

import br.com.daldadex.feature.recarga.celular.app.receipt.model.ReceiptModel
import br.com.daldadex.feature.recarga.celular.app.review.model.ReviewModel
import br.com.daldadex.feature.recarga.celular.commons.model.LoggedUserPhoneRechargeModel
import br.com.daldadex.feature.recarga.celular.commons.model.PhoneRechargeModel
import br.com.daldadex.feature.recarga.celular.pf.repository.receipt.request.ConfirmClientRequest
import br.com.daldadex.feature.recarga.celular.pf.repository.receipt.request.ConfirmInfoRequest
import br.com.daldadex.feature.wire.transfer.app.confirm.respository.request.ConfirmRequest
import br.com.daldadex.feature.recarga.celular.pf.repository.receipt.response.ReceiptResponse

object CancellationReceiptDetailsActivity {

    fun toConfirmRequest(
        loggedUser: LoggedUserPhoneRechargeModel,
        phoneRechargeModel: PhoneRechargeModel,
        reviewModel: ReviewModel
    ): ConfirmRequest {
        val login = loggedUser.login
        val userIdentification = loggedUser.userIdentification
        val userType = loggedUser.userType
        val rechargeTransactionId = loggedUser.rechargeTransactionId
        val agreementVersion = reviewModel.agreementVersion
        // The client part is built only from the logged user plus the agreement version taken from
        // the review.
        val userData = ConfirmClientRequest(
            login,
            userIdentification,
            userType,
            rechargeTransactionId,
            agreementVersion
        )
        // Only an id equal to the empty string is replaced; a blank id such as spaces is kept as
        // it is.
        var transactionId = phoneRechargeModel.transactionId
        // An empty recharge transaction id falls back to the one from the review
        if (phoneRechargeModel.transactionId == "") {
            transactionId = reviewModel.transactionId
        }
        // The raw recharge value is formatted with a currency separator, while amount and total
        // amount are taken from the review as they are.
        val value = StringFormatter.withCurrencySeparator(phoneRechargeModel.value, 9)
        val beneficiaryMdn = phoneRechargeModel.beneficiaryMdn
        val flow = reviewModel.flow
        val amount = reviewModel.amount
        val operator = reviewModel.operatorName
        val clientIp = reviewModel.clientIp
        val totalAmount = reviewModel.totalAmount
        // Arguments are passed by position, so their order must match the request's constructor:
        // flow, MDN, amount, total, operator, transaction id, client IP, value.
        val result = ConfirmInfoRequest(
            flow,
            beneficiaryMdn,
            amount,
            totalAmount,
            operator,
            transactionId,
            clientIp,
            value
        )
        return ConfirmRequest(userData, result)
    }

    fun toReceiptModel(response: ReceiptResponse): ReceiptModel {
        val title = response.transaction.title
        val amount = ReviewResponse.format(response.transaction.amount)
        // Date and time from the transaction are merged into one formatted string that goes first
        // in the model.
        val dateTime = PhoneRechargeFormatter.Companion.format(
            response.transaction.date,
            response.transaction.time
        )
        val document = ReviewClientResponse.format(response.transaction.document)
        val code = response.authentication.code
        return ReceiptModel(dateTime, title, amount, document, code)
    }
}
