package o

import androidx.lifecycle.ViewModel

/**
 * The view model that ExecutionFactory builds from the validate-phrase interactor (FenceSetup
 * registers it as a Koin factory; the recharge receipt details screen asks FenceApi for it).
 */
class getIdExecution(private val interactor: getValidatePhraseInteractor) : ViewModel()
