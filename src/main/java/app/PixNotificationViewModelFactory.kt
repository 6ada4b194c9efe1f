package app

class PixNotificationViewModelFactory : ModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : BaseViewModel> create(modelClass: Class<T>): T {
        val pixNotificationApi: PixNotificationApi =
            BackendClient.api(PixNotificationApi::class.java)

        val pixNotificationRepository: PixNotificationRepository =
            PixNotificationRepository(pixNotificationApi)

        val pixNotificationHelper = PixNotificationHelper()

        return PixNotificationViewModel(pixNotificationRepository, pixNotificationHelper) as T
    }
}
