package app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * This factory is responsible to create a [TransactionCancellationViewModel]
 * including it dependencies as interactor.
 */
class TransactionCancellationViewModelFactory(
    private val interactor: TransactionCancellationInteractor
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        TransactionCancellationViewModel(interactor) as T
}
