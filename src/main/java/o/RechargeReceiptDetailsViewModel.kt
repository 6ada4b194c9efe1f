package o

import androidx.lifecycle.ViewModel

/**
 * The view model that ExecutionFactory builds from RechargeReceiptDetailsInteractor (FenceSetup
 * registers it as a Koin factory; the recharge receipt details screen asks FenceApi for it).
 */
class RechargeReceiptDetailsViewModel(private val interactor: RechargeReceiptDetailsInteractor) : ViewModel()
