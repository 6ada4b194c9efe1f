package o

internal class QrCodeWithdrawalRequestErrorObserver<T>(private val paymentRequest: QrCodePaymentMethodRequest) : ResultListener<QrCodeWithdrawalReceiver<Any>?> {

    override fun onChanged(value: QrCodeWithdrawalReceiver<Any>?) {
        handle(value)
    }

    fun handle(receiver: QrCodeWithdrawalReceiver<Any>?) {
        if (receiver == null) return
        val card = receiver.status() ?: return
        when (card) {
            QrCodeWithdrawalReceiver.Status.ERROR -> receiver.error()?.let {
                paymentRequest.errorHandler().reportError(it)
            }
            else -> {}
        }
    }
}
