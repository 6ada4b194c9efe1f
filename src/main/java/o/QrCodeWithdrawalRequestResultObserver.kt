package o

internal class QrCodeWithdrawalRequestResultObserver<T>(private val paymentRequest: QrCodePaymentMethodRequest, private val withdrawalRequest: QrCodeWithdrawalRequest) : ResultListener<QrCodeWithdrawalReceiver<Any>?> {

    override fun onChanged(value: QrCodeWithdrawalReceiver<Any>?) {
        handle(value)
    }

    fun handle(receiver: QrCodeWithdrawalReceiver<Any>?) {
        if (receiver == null) return
        val card = receiver.status() ?: return
        when (card) {
            QrCodeWithdrawalReceiver.Status.SUCCESS -> {
                withdrawalRequest.showSuccess()
            }
            QrCodeWithdrawalReceiver.Status.ERROR -> {
                receiver.error()?.let {
                    paymentRequest.errorHandler().showError(it)
                }
                withdrawalRequest.finish()
            }
            else -> {}
        }
    }
}
