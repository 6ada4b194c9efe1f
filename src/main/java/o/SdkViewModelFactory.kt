package o

class SdkViewModelFactory : IntentSenderRequest.GradientDnsDTO {

    override fun <T : ActivityResult> create(modelClass: Class<T>): T {
        val api = ServiceLocator.get(SdkConfig::class.java)
        val dataSource = AccountDataSource(api)
        AccountListUseCase(dataSource)
        AccountEventsUseCase(dataSource)

        return AccountViewModel(
            AccountListUseCase(dataSource),
            AccountEventsUseCase(dataSource)
        ) as T

    }

}
