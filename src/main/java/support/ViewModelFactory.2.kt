/*
 * Builds a SupportViewModel over a repository that combines a remote source using the created
 * SupportApi with a local source, making new sources on each call.
 */
package support

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val api = ApiFactory.create(SupportApi::class.java)
        val defaultViewModelProviderFactory = RemoteDataSource(api)
        val defaultViewModelCreationExtras = LocalDataSource()
        // modelClass is ignored, so the cast only holds when SupportViewModel is requested.
        return SupportViewModel(SupportRepository(defaultViewModelProviderFactory, defaultViewModelCreationExtras)) as T
    }
}
