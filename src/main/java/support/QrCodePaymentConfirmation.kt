/*
 * Runs one QR code payment confirmation as a suspend step. It sets loading states on the activity,
 * builds a request from the QR code model and the two debit and credit models, and sends it
 * through either the direct or the normal confirm call. A final status hands the response and
 * password to onPaymentConfirmed. Any other status fetches element event data and passes it to
 * handleElementEvent. Errors become values in errorState, and loading ends as Done.INACTIVE on
 * every path.
 */
package support

import br.com.daldadex.sdk.android.core.exception.BackendException
import br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.model.QrCodeDebitAndCreditModel
import br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.model.QrCodeModel
import br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.request.QrCodeRequest
import br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.response.QrCodeResponse

internal class QrCodePaymentConfirmation(
    private val transactionStatement: QrCodePaymentOptions,
    private val newBusinessPasswordActivity: NewBusinessPasswordActivity,
    private val qrCodeModel: QrCodeModel,
    private val habilitar: QrCodeDebitAndCreditModel,
    private val clear: QrCodeDebitAndCreditModel,
    private val password: String
) {
    suspend fun execute() {
        try {
            if (transactionStatement.hasPrepareStep()) {
                // callCounter is never reassigned, so next is always 1 + 47 = 48. Because 48 % 2
                // is 0, the else branch runs and branchCounter becomes 48.
                val next = callCounter + 47
                branchCounter = next % 128
                // The counter keeps this branch from ever throwing.
                if (next % 2 != 0) {
                    newBusinessPasswordActivity.loadingState
                        .setValue(VerifySituationCodeAtivationCardUserG2ResponseDTO.Loading.Prepare.ACTIVE)
                    throw NullPointerException()
                } else {
                    newBusinessPasswordActivity.loadingState
                        .setValue(VerifySituationCodeAtivationCardUserG2ResponseDTO.Loading.Prepare.ACTIVE)
                }
            }

            newBusinessPasswordActivity.loadingState
                .setValue(VerifySituationCodeAtivationCardUserG2ResponseDTO.Loading.Request.ACTIVE)
            val request: QrCodeRequest = newBusinessPasswordActivity.qrCodeMapper.buildRequest(
                qrCodeModel,
                habilitar,
                clear
            )

            // When isDirectConfirmation is true, confirmDirect is used; otherwise confirm is used.
            // Both receive the same request.
            val response: QrCodeResponse = if (transactionStatement.isDirectConfirmation()) {
                newBusinessPasswordActivity.qrCodeMessageUtils.confirmDirect(request)
            } else {
                newBusinessPasswordActivity.qrCodeMessageUtils.confirm(request)
            }

            if (newBusinessPasswordActivity.isFinalStatus(response.GradientDnsDTO().RecoveryActivity())) {
                newBusinessPasswordActivity.onPaymentConfirmed(response, password)
            } else {
                val data: ElementEventData = newBusinessPasswordActivity.fetchElementEvent(
                    transactionStatement,
                    request,
                    password
                )
                newBusinessPasswordActivity.handleElementEvent(
                    data,
                    qrCodeModel,
                    clear,
                    habilitar,
                    transactionStatement
                )
            }
        } catch (exception: BackendException) {
            // Backend failures are mapped together with the QR code model and payment options, so
            // the error shown can depend on the payment context.
            newBusinessPasswordActivity.errorState.setValue(
                newBusinessPasswordActivity.mapBackendError(exception, qrCodeModel, transactionStatement)
            )
        } catch (exception: Exception) {
            // Any other exception ends here as a generic unexpected failure, including the
            // NullPointerException from the odd branch if that branch ever ran.
            newBusinessPasswordActivity.errorState
                .setValue(VerifySituationCodeAtivationCardUserG2ResponseDTO.Failure.Generic.UNEXPECTED)
        } finally {
            // This runs after success and after either error, so the loading state does not stay
            // active.
            newBusinessPasswordActivity.loadingState
                .setValue(VerifySituationCodeAtivationCardUserG2ResponseDTO.Loading.Done.INACTIVE)
        }
    }

    companion object {
        private var callCounter = 1
        private var branchCounter = 0
    }
}
