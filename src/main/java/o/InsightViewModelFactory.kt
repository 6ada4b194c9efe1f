package o

class InsightViewModelFactory : IntentSenderRequest.GradientDnsDTO {
    override fun <T : ActivityResult> create(modelClass: Class<T>): T {
        val loginDataSource: InsightDataSource =
            ApiFactory.create(InsightApi::class.java).run {
                CategorySearchCache(this)
            }
        val insightViewModel = InsightViewModel(
            InsightUseCase(
                loginDataSource,
                ActivityAccess.accessProvider
            )
        )

        return insightViewModel as T
    }
}
