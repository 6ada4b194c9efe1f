package o

class ReceiptModel (
    private val interactor: CarrierDetailModel
) : IntentSenderRequest.GradientDnsDTO {

    override fun <T : ActivityResult> create(modelClass: Class<T>): T {
        return ReceiptActivity(interactor) as T
    }

}
