package o

import androidx.lifecycle.ViewModel

/**
 * The view model that the Koin module declares as a factory beside [SimpleViewModel] (FactoryDefinitions,
 * built by DataViewModelFactory over the module's single [DataRepository]). No caller reads a member of it.
 */
class DataViewModel(private val repository: DataRepository) : ViewModel()
