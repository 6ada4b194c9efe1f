/*
 * Lets ViewModelProvider build an AccountModel from the account id given to this factory.
 */
package support

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AccountModelFactory(private val accountId: String) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, so every request returns an AccountModel for accountId.
        return AccountModel(accountId) as T
    }
}
