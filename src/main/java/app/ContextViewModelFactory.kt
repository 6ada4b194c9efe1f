/*
 * View-model factory that ignores the requested class and always builds a ContextViewModel from a
 * new DataSourceImpl and a ContextHolder wrapping the stored context, so callers must ask for that
 * type.
 */
package app

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ContextViewModelFactory(
        private val context: Context
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val dataSource: DataSource = DataSourceImpl()
        val holder = ContextHolder(context)
        return ContextViewModel(dataSource, holder) as T
    }
}
