package o

class ConfirmInfoRequest(private val interactor: ReviewActivity) : IntentSenderRequest.GradientDnsDTO {

    override fun <T : ActivityResult> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return Carrier(interactor) as T
    }
}
