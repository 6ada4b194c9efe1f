/*
 * Registers an account from a view model. load launches a coroutine that calls
 * repository.register. A BackendException is printed, and its message, if not null, is shown
 * through the application's handler when one exists.
 */
package o

import br.com.daldadex.sdk.android.core.exception.BackendException
import br.com.daldadex.textvoice.core.SearchApplication
import kotlinx.coroutines.launch

class CardViewModel {
    class Builder(val repository: WalletImageRepository) : ScopedViewModel() {
        fun load(idAccount: String, inputIndicator: String?) {
            launch {
                try {
                    repository.register(idAccount, inputIndicator)
                } catch (e: BackendException) {
                    e.printStackTrace()
                    e.message?.let {
                        SearchApplication.handler()?.showError(it)
                    }
                }
            }
        }
    }
}
