/*
 * Builds a CardItokenViewModel backed by a CardItokenRepository on the application's API client,
 * whatever ViewModel class is requested.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import br.com.daldadex.textvoice.core.SearchApplication

class CardListViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(aClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return CardItokenViewModel(CardItokenRepository(
            SearchApplication.getApiClient())) as T
    }
}
