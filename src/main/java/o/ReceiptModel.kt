/*
 * Factory that ignores the requested class and builds a MobileCarriersViewModel from its
 * interactor.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ReceiptModel (
    private val interactor: CarrierDetailModel
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MobileCarriersViewModel(interactor) as T
    }

}
