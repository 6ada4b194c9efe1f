/*
 * Builds DnsCardViewModel2 by sharing one remote data source, made from the ApiService client,
 * between the repository and the data holder, both of which also get ActivityAccess.provide();
 * each create call builds a fresh chain.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class DnsCardViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val api = ServiceFactory.create(ApiService::class.java)
        val dataSource = DnsCardRemoteDataSource(api)
        val repository = CardRepositoryImpl(dataSource, ActivityAccess.provide())
        val holder = CardDataHolder2(dataSource, ActivityAccess.provide())
        return DnsCardViewModel2(repository, holder) as T
    }
}
