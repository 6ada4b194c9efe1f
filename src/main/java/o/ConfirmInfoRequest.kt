/*
 * ViewModel factory that ignores the requested class and builds a Carrier from the stored
 * ReviewActivity, cast to T.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ConfirmInfoRequest(private val interactor: ReviewActivity) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return Carrier(interactor) as T
    }
}
