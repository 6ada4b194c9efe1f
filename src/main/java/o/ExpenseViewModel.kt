/*
 * Loads one expense item for a given empty-state item: headerView fetches JSON, itemView parses
 * it, and the parsed value is published as Loaded through the read-only result LiveData.
 */
package o

import androidx.lifecycle.LiveData
import br.com.daldadex.sdk.android.core.exception.BackendException
import com.google.gson.JsonElement

class ExpenseViewModel(
        private val headerView: ExpenseHeaderItemView,
        private val itemView: ExpenseItemView
) : ScopedViewModel() {
    private val liveDataHolder: WritableLiveData<ExpenseHeaderItemView_> = WritableLiveData()
    /**
     * Only this class writes through liveDataHolder; observers see it as plain LiveData and so
     * cannot set values themselves.
     */
    private val liveData: LiveData<ExpenseHeaderItemView_> = liveDataHolder

    val result: LiveData<ExpenseHeaderItemView_>
        get() = liveData

    fun loadItem(emptyItem: EmptyStateItemView) {
        // Fetches and parses in the background; backend failures are only reported
        launch {
            try {
                val result: JsonElement = headerView.fetch(emptyItem)
                val expenseItemView = itemView.parse(result)
                liveDataHolder.setValue(ExpenseHeaderItemView_.Loaded(expenseItemView))
            } catch (e: BackendException) {
                ErrorReporter.report(e)
            }
        }
    }
}
