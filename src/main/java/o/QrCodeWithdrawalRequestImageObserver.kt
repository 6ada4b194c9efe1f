package o

import com.cyvaren.kmc.ken.engines.data.Image

internal class QrCodeWithdrawalRequestImageObserver<T>(private val paymentRequest: QrCodePaymentMethodRequest, private val withdrawalRequest: QrCodeWithdrawalRequest) : ResultListener<QrCodeWithdrawalReceiver<Image>?> {

    override fun onChanged(value: QrCodeWithdrawalReceiver<Image>?) {
        handle(value)
    }

    fun handle(receiver: QrCodeWithdrawalReceiver<Image>?) {
        if (receiver == null) return
        val card = receiver.status() ?: return
        when (card) {
            QrCodeWithdrawalReceiver.Status.SUCCESS -> {
                receiver.data()?.let {
                    paymentRequest.errorHandler().onImageReady(it)
                }
                withdrawalRequest.finish()
            }
            QrCodeWithdrawalReceiver.Status.ERROR -> {
                receiver.error()?.let {
                    paymentRequest.errorHandler().handleImageError(it)
                }
                withdrawalRequest.finish()
            }
            else -> {}
        }
    }
}
