package o

class `RecyclerView$SavedState`(
    private val interactor: FeatureInteractor
) : IntentSenderRequest.GradientDnsDTO {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ActivityResult> create(modelClass: Class<T>): T {
        return FeatureViewModel(interactor) as T
    }
}
