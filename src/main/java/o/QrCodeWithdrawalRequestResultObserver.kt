/*
 * Acts on the withdrawal outcome. Success shows the success state, while an error is shown through
 * the payment request's handler and then the request is finished.
 */
package o

internal class QrCodeWithdrawalRequestResultObserver<T>(private val paymentRequest: QrCodePaymentMethodRequest, private val withdrawalRequest: QrCodeWithdrawalRequest) : ResultListener<QrCodeWithdrawalResult<Any>?> {

    override fun onChanged(value: QrCodeWithdrawalResult<Any>?) {
        handle(value)
    }

    fun handle(receiver: QrCodeWithdrawalResult<Any>?) {
        if (receiver == null) return
        val card = receiver.status() ?: return
        when (card) {
            QrCodeWithdrawalResult.Status.SUCCESS -> {
                // Unlike the error branch, success does not call finish, so the request stays open
                // after showSuccess.
                withdrawalRequest.showSuccess()
            }
            QrCodeWithdrawalResult.Status.ERROR -> {
                receiver.error()?.let {
                    paymentRequest.errorHandler().showError(it)
                }
                withdrawalRequest.finish()
            }
            else -> {}
        }
    }
}
