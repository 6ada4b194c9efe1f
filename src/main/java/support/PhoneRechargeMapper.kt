/*
 * Converts between phone recharge screen models and the review request and response types, and
 * keeps no state of its own. reviewRequest combines the client's account data and the recharge
 * info through two private builders. toSaveContact merges both inputs into one contact record, and
 * reviewModel flattens a response back into a display model.
 */
package support

import br.com.daldadex.feature.recarga.celular.app.review.model.ReviewModel
import br.com.daldadex.feature.recarga.celular.commons.model.LoggedUserPhoneRechargeModel
import br.com.daldadex.feature.recarga.celular.commons.model.PhoneRechargeModel
import br.com.daldadex.feature.recarga.celular.pf.repository.review.request.ReviewClientRequest
import br.com.daldadex.feature.recarga.celular.pf.repository.review.request.ReviewInfoRequest
import br.com.daldadex.feature.recarga.celular.pf.repository.review.request.ReviewRequest
import br.com.daldadex.feature.recarga.celular.pf.repository.review.request.SaveContact
import br.com.daldadex.feature.recarga.celular.pf.repository.review.response.ReviewResponse

object PhoneRechargeMapper
{
    // Account, agency and digit come from the logged user, while the name, operator fields and the
    // split phone number come from the recharge.
    fun toSaveContact(userPhoneRecharge: LoggedUserPhoneRechargeModel, phoneRecharge: PhoneRechargeModel): SaveContact
    {
        return SaveContact().apply {
            name = phoneRecharge.contactName
            // The first two digits are the area code, the rest is the number
            phone = phoneRecharge.phoneNumber.substring(2)
            account = userPhoneRecharge.account
            agency = userPhoneRecharge.agency
            accountDigit = userPhoneRecharge.accountDigit
            operatorId = phoneRecharge.operatorId
            operatorName = phoneRecharge.operatorName
            // For phone number "11987654321" this gives areaCode "11" and phone "987654321"; a
            // number shorter than two characters makes substring throw
            // StringIndexOutOfBoundsException.
            areaCode = phoneRecharge.phoneNumber.substring(0, 2)
        }
    }

    fun reviewRequest(userPhoneRecharge: LoggedUserPhoneRechargeModel, phoneRecharge: PhoneRechargeModel): ReviewRequest
    {
        return ReviewRequest(
            reviewClientRequest(userPhoneRecharge),
            reviewInfoRequest(phoneRecharge)
        )
    }

    fun reviewModel(reviewResponse: ReviewResponse): ReviewModel
    {
        // Every field except the client name comes from the review section of the response, and
        // the arguments are positional, so their order must follow the ReviewModel constructor's
        // parameters.
        return ReviewModel(
            reviewResponse.review.operatorName,
            reviewResponse.review.date,
            reviewResponse.review.areaCode,
            reviewResponse.review.phoneNumber,
            reviewResponse.client.name,
            reviewResponse.review.transactionId,
            reviewResponse.review.amount,
            reviewResponse.review.fee
        )
    }

    private fun reviewClientRequest(userPhoneRecharge: LoggedUserPhoneRechargeModel): ReviewClientRequest
    {
        return ReviewClientRequest(
            userPhoneRecharge.agency,
            userPhoneRecharge.account,
            userPhoneRecharge.accountDigit,
            userPhoneRecharge.document,
            userPhoneRecharge.customerName
        )
    }

    private fun reviewInfoRequest(phoneRecharge: PhoneRechargeModel): ReviewInfoRequest
    {
        return ReviewInfoRequest(
            phoneRecharge.operatorId,
            phoneRecharge.operatorName,
            AmountParser.parse(phoneRecharge.amount)
        )
    }
}
