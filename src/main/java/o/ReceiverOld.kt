package o

class ReceiverOld(
    private val interactor: QrCodePixRequest
) : IntentSenderRequest.GradientDnsDTO {

    override fun <T : ActivityResult> create(modelClass: Class<T>): T {
        return Value(interactor) as T
    }

}
