package o

class PixSwitchItem(private val interactor: InsertValueInteractor) : IntentSenderRequest.GradientDnsDTO {
    override fun <T : ActivityResult> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return TransactionDebitResponse(interactor) as T
    }
}
