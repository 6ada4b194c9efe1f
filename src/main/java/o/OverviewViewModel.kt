package o

import androidx.lifecycle.ViewModel

/**
 * The statements overview screen's view model, declared as a Koin view model
 * (OverviewViewModelModuleBody, built over the [OverviewInteractor] by OverviewViewModelDefinition) and
 * looked up for the statements fragment (StatementsViewModelFactory). No caller reads a member of it.
 */
class OverviewViewModel(private val interactor: OverviewInteractor) : ViewModel()
