/*
 * Builds the statement screen model by hand from a StatementSource, which gets a new
 * BusinessUiCallback and the application singleton, and a ReleaseCategoryWrapper around the
 * application's dependencies cast to StatementDependencies.
 */
package o

import br.com.daldadex.pf.CustomApplication
import br.com.daldadex.pf.CustomApplication_
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Factory for the statement screen model.
 */
class StatementViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val callback = BusinessUiCallback()
        val application: CustomApplication = CustomApplication_.getInstance()
        val source = StatementSource(callback, application)
        val dependencies = CustomApplication_.getInstance().getDependencies()
        // The result is cast to T whatever modelClass was requested.
        return StatementScreenModel(
                source, ReleaseCategoryWrapper(dependencies as StatementDependencies)
        ) as T
    }
}
