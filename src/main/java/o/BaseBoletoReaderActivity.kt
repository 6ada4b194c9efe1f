package o

/**
 * Factory that creates [BaseQrCodeReaderActivity] with the given model.
 */
class BaseBoletoReaderActivity(private val model: PaymentTimerModel) : IntentSenderRequest.GradientDnsDTO {

    override fun <T : ActivityResult> create(modelClass: Class<T>): T {
        val qrCodeReaderViewModel = BaseQrCodeReaderActivity(model)
        @Suppress("UNCHECKED_CAST")
        var tCasted = qrCodeReaderViewModel as T
        return tCasted
    }
}
