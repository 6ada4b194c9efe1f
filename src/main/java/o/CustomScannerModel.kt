package o

class CustomScannerModel(private val insightInteractor: DaySelectionActivity) :
    IntentSenderRequest.GradientDnsDTO {

    override fun <T : ActivityResult?> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return CodeScannerUser(insightInteractor) as T
    }

}
