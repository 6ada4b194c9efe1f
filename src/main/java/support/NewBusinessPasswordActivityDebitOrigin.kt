/*
 * Builds the origin and destination texts for a QR code payment, asks qrCodeMessageUtils for the
 * debit origin, maps the reply into debitOriginData, then shows the card list and selects a card
 * with the given password. Any failure, backend or otherwise, ends in errorResponse, so callers
 * see a single error path.
 */
package support

import br.com.daldadex.sdk.android.core.exception.BackendException
import br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.model.QrCodeDebitAndCreditModel
import br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.response.QrCodeDebitOriginResponse

// Loads the debit origins for the QR code payment and shows the resulting card list.
internal suspend fun NewBusinessPasswordActivity.loadDebitOrigin(
    qrCodeModel: QrCodeDebitAndCreditModel,
    password: String
) {
    try {
        val destination = qrCodeModel.destination
        // A null destination passes null to textFormatter.format rather than failing here.
        val destinationText = textFormatter.format(destination?.getSecond())
        val originText = textFormatter.format(
            qrCodeModel.paymentMethod.getModel().account.agency,
            qrCodeModel.paymentMethod.getModel().account.account
        )
        val response: QrCodeDebitOriginResponse =
            qrCodeMessageUtils.fetchDebitOrigin(originText, destinationText)
        debitOriginData = qrCodeMapper.mapDebitOrigin(response)
        showCardList(cardList)
        selectCard(cardList, password)
    } catch (exception: BackendException) {
        errorResponse()
    } catch (exception: Exception) {
        errorResponse()
    }
}
