package o

/**
 * The interactor that FenceSetup registers as a Koin factory: InteractorFactory builds it with no
 * arguments, and ExecutionFactory hands it to RechargeReceiptDetailsViewModel.
 */
class RechargeReceiptDetailsInteractor
