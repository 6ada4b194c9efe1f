package app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BankListViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Builds the view model on top of the remote banks service.
        val api = ServiceFactory.create(BanksApi::class.java)
        val dataSource = RemoteBanksDataSource(api)
        val repository = DefaultBanksRepository(dataSource)
        return BankListViewModel(repository) as T
    }
}
