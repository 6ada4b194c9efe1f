/*
 * Builds an InsightViewModel whatever class is asked for. An ApiFactory-made InsightApi is wrapped
 * in CategorySearchCache and passed with the shared access provider into InsightUseCase.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class InsightViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val loginDataSource: InsightDataSource =
            ApiFactory.create(InsightApi::class.java).run {
                CategorySearchCache(this)
            }
        val insightViewModel = InsightViewModel(
            InsightUseCase(
                loginDataSource,
                ActivityAccess.accessProvider
            )
        )

        // Unchecked cast: modelClass is never checked, so asking for another ViewModel type fails
        // where the result is used.
        return insightViewModel as T
    }
}
