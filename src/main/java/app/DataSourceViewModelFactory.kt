/*
 * Ignores the requested class and always returns a DataSourceViewModel built over a fresh
 * DataSourceImpl.
 */
package app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class DataSourceViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return DataSourceViewModel(DataSourceImpl()) as T
    }
}
