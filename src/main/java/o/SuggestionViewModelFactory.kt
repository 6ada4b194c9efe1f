/*
 * Builds an InsightSuggestionViewModel whatever class is requested. It creates one API service
 * from BackendClient.api and shares it across three repositories, then composes those repositories
 * into use cases. It adds a value from CategoryStoreHolder and the constructor's suggestionId and
 * suggestionName.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SuggestionViewModelFactory(private val suggestionId: String, private val suggestionName: String) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val interBankItemView = BackendClient.api(getLaunchIntent::class.java)
        val insightRepository = InsightRepository(interBankItemView)
        val insightSuggestionRepository = InsightSuggestionRepository(interBankItemView)
        val createInsightInitialViewUseCase = CreateInsightInitialViewUseCase(insightRepository, insightSuggestionRepository)
        val insightEventPostUseCase = InsightEventPostUseCase(insightRepository)
        val insightHistoryRepository = InsightHistoryRepository(interBankItemView)
        val createInsightHistoryUseCase = CreateInsightHistoryUseCase(insightHistoryRepository, insightSuggestionRepository)
        val storeValue = CategoryStoreHolder.GradientCard1.Data().GradientCard0()
        val str = suggestionId
        val str2 = suggestionName
        val insightSuggestionViewModel = InsightSuggestionViewModel(createInsightInitialViewUseCase, insightEventPostUseCase, createInsightHistoryUseCase, storeValue, str, str2)
        // The cast is unchecked against modelClass, so asking for another ViewModel type fails
        // only later, where the result is used as that type.
        return insightSuggestionViewModel as T
    }
}
