package o

internal class QrCodeWithdrawalRequestEnabledObserver<T>(private val withdrawalRequest: QrCodeWithdrawalRequest) : ResultListener<QrCodeWithdrawalReceiver<Boolean>?> {

    override fun onChanged(value: QrCodeWithdrawalReceiver<Boolean>?) {
        handle(value)
    }

    fun handle(receiver: QrCodeWithdrawalReceiver<Boolean>?) {
        if (receiver == null) return
        val card = receiver.status() ?: return
        when (card) {
            QrCodeWithdrawalReceiver.Status.SUCCESS -> receiver.data()?.let {
                withdrawalRequest.actionButton().isEnabled = it
            }
            else -> {}
        }
    }
}
