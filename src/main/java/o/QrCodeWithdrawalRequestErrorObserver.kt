/*
 * Sends the error from each ERROR result to the payment request's error handler through
 * reportError. Other statuses, null results and ERROR results with no error object are ignored.
 */
package o

internal class QrCodeWithdrawalRequestErrorObserver<T>(private val paymentRequest: QrCodePaymentMethodRequest) : ResultListener<QrCodeWithdrawalResult<Any>?> {

    override fun onChanged(value: QrCodeWithdrawalResult<Any>?) {
        handle(value)
    }

    fun handle(receiver: QrCodeWithdrawalResult<Any>?) {
        if (receiver == null) return
        val card = receiver.status() ?: return
        when (card) {
            QrCodeWithdrawalResult.Status.ERROR -> receiver.error()?.let {
                paymentRequest.errorHandler().reportError(it)
            }
            else -> {}
        }
    }
}
