/*
 * Builds an InsightHistoryViewModel by wrapping an API-backed repository in a use case, whatever
 * model class is requested.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class InsightHistoryViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val repository = InsightHistoryRepository(ApiProvider.api(MyFinancesApi::class.java))
        val useCase = InsightHistoryUseCase(repository)
        return InsightHistoryViewModel(useCase) as T
    }
}
