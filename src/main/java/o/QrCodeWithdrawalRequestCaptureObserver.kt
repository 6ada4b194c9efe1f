/*
 * Handles capture results for the withdrawal screen. A successful image goes to the review view,
 * and an error goes to the payment request's error handler. Both outcomes hide the progress view,
 * but only success detaches the image-out listener from the capture view. Null results, results
 * with no status, and other statuses are ignored.
 */
package o

import com.cyvaren.kmc.ken.engines.data.Image
import com.cyvaren.kmc.kut.utilities.error.KmcException

internal class QrCodeWithdrawalRequestCaptureObserver<T>(private val paymentRequest: QrCodePaymentMethodRequest, private val withdrawalRequest: QrCodeWithdrawalRequest) : ResultListener<QrCodeWithdrawalResult<Image>?> {

    override fun onChanged(value: QrCodeWithdrawalResult<Image>?) {
        handle(value)
    }

    fun handle(receiver: QrCodeWithdrawalResult<Image>?) {
        if (receiver == null) return
        val card = receiver.status() ?: return
        when (card) {
            QrCodeWithdrawalResult.Status.SUCCESS -> {
                receiver.data()?.let {
                    try {
                        // A KmcException thrown by setImage is caught and sent to the error
                        // handler, so the progress view below is still hidden.
                        withdrawalRequest.imageReviewView().setImage(it)
                    } catch (e: KmcException) {
                        paymentRequest.errorHandler().handle(e)
                    }
                }
                withdrawalRequest.progressView().hide()
                // After a success, later image-out events no longer reach the payment request's
                // listener.
                withdrawalRequest.captureLayout().captureView.removeImageOutEventListener(paymentRequest.imageOutListener())
            }
            QrCodeWithdrawalResult.Status.ERROR -> {
                receiver.error()?.let {
                    paymentRequest.errorHandler().handle(it)
                }
                withdrawalRequest.progressView().hide()
            }
            else -> {}
        }
    }
}
