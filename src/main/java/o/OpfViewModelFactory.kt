package o

class OpfViewModelFactory : IntentSenderRequest.GradientDnsDTO {
    override fun <T : ActivityResult> create(modelClass: Class<T>): T {
        val api = ServiceFactory.create(ApiService::class.java)
        @Suppress("UNCHECKED_CAST")
        return ApiViewModel(ApiRepository(OpfApiRequests(api))) as T
    }
}
