package o

import androidx.lifecycle.ViewModel

/**
 * The summary screen's view model, declared as a Koin view model (SummaryViewModelModuleBody, built
 * over the [SummaryInteractor] by SummaryViewModelDefinition). No caller reads a member of it.
 */
class SummaryViewModel(private val interactor: SummaryInteractor) : ViewModel()
