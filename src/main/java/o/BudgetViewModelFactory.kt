/*
 * Builds a BudgetViewModel for the given user by wiring a BudgetApi client into one
 * BudgetRepository; modelClass is never consulted.
 */
package o

import br.com.daldadex.basepfm.entity.User
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BudgetViewModelFactory(private val user: User) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {

        val api = BackendClient.api(BudgetApi::class.java) as BudgetApi
        // The wrapper and the action receive the same repository instance.
        val repository = BudgetRepository(api)
        return BudgetViewModel(
            RepositoryWrapper(repository),
            RepositoryAction(repository),
            user
        ) as T
    }
}
