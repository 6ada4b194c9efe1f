/*
 * Builds an ApiViewModel around a newly created API service, whatever class is requested.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class OpfViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val api = ServiceFactory.create(ApiService::class.java)
        @Suppress("UNCHECKED_CAST")
        return ApiViewModel(ApiRepository(OpfApiRequests(api))) as T
    }
}
