/*
 * Passes the final image to the payment request's error handler and then closes the withdrawal
 * request. Success calls onImageReady and error calls handleImageError. In both cases finish runs
 * even when the data or the error is null.
 */
package o

import com.cyvaren.kmc.ken.engines.data.Image

internal class QrCodeWithdrawalRequestImageObserver<T>(private val paymentRequest: QrCodePaymentMethodRequest, private val withdrawalRequest: QrCodeWithdrawalRequest) : ResultListener<QrCodeWithdrawalResult<Image>?> {

    override fun onChanged(value: QrCodeWithdrawalResult<Image>?) {
        handle(value)
    }

    fun handle(receiver: QrCodeWithdrawalResult<Image>?) {
        if (receiver == null) return
        // A result with no status is dropped without calling finish, so the request stays open.
        val card = receiver.status() ?: return
        when (card) {
            QrCodeWithdrawalResult.Status.SUCCESS -> {
                receiver.data()?.let {
                    paymentRequest.errorHandler().onImageReady(it)
                }
                withdrawalRequest.finish()
            }
            QrCodeWithdrawalResult.Status.ERROR -> {
                receiver.error()?.let {
                    paymentRequest.errorHandler().handleImageError(it)
                }
                withdrawalRequest.finish()
            }
            else -> {}
        }
    }
}
