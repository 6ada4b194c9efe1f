/*
 * Factory that builds a Value view model around its QrCodePixRequest interactor for any requested
 * class.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ReceiverOld(
    private val interactor: QrCodePixRequest
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return Value(interactor) as T
    }

}
