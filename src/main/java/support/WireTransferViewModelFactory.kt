/*
 * Supplies a ViewModelProvider factory that builds each WireTransferViewModel from the use case
 * and release category given at construction.
 */
package support

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class WireTransferViewModelFactory(
    private val useCase: WireTransferUseCase,
    private val category: ReleaseCategory
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        WireTransferViewModel(
            useCase,
            category
        ) as T
}
