package o

import androidx.lifecycle.ViewModel

/**
 * The view model that the Koin module declares as a factory (FactoryDefinitions, built by
 * SimpleViewModelDefinition with no argument) and that SimpleViewModelFactory hands out as a [ViewModel].
 * No caller reads a member of it.
 */
class SimpleViewModel : ViewModel()
