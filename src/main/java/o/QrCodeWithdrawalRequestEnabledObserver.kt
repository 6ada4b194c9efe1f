/*
 * Sets the action button's enabled state from a boolean result. Only a SUCCESS result with
 * non-null data changes the button; errors, other statuses and null results leave it as it was.
 */
package o

internal class QrCodeWithdrawalRequestEnabledObserver<T>(private val withdrawalRequest: QrCodeWithdrawalRequest) : ResultListener<QrCodeWithdrawalResult<Boolean>?> {

    override fun onChanged(value: QrCodeWithdrawalResult<Boolean>?) {
        handle(value)
    }

    fun handle(receiver: QrCodeWithdrawalResult<Boolean>?) {
        if (receiver == null) return
        val card = receiver.status() ?: return
        when (card) {
            QrCodeWithdrawalResult.Status.SUCCESS -> receiver.data()?.let {
                withdrawalRequest.actionButton().isEnabled = it
            }
            else -> {}
        }
    }
}
