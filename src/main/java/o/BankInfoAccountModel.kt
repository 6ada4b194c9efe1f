package o

/**
 * Factory that creates [BankInfoClientItauResponse] backed by the given interactor.
 */
class BankInfoAccountModel(
    private val interactor: ReceiptRepository
) : IntentSenderRequest.GradientDnsDTO {

    override fun <T : ActivityResult> create(modelClass: Class<T>): T {
        return BankInfoClientItauResponse(interactor) as T
    }
}
