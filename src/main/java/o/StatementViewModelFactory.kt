package o

import br.com.daldadex.pf.CustomApplication
import br.com.daldadex.pf.CustomApplication_

/**
 * Factory for the statement screen model.
 */
class StatementViewModelFactory : ModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ScreenModel> create(modelClass: Class<T>): T {
        val callback = BusinessUiCallback()
        val application: CustomApplication = CustomApplication_.getInstance()
        val source = StatementSource(callback, application)
        val dependencies = CustomApplication_.getInstance().getDependencies()
        return StatementScreenModel(
                source, ReleaseCategoryWrapper(dependencies as StatementDependencies)
        ) as T
    }
}
