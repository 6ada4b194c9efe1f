package app

class BankListViewModelFactory : ModelProvider.Factory {
    override fun <T : BaseViewModel> create(modelClass: Class<T>): T {
        // Builds the view model on top of the remote banks service.
        val api = ServiceFactory.create(BanksApi::class.java)
        val dataSource = RemoteBanksDataSource(api)
        val repository = DefaultBanksRepository(dataSource)
        return BankListViewModel(repository) as T
    }
}
