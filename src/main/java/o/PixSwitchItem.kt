/*
 * Factory that ignores the requested class and always builds a TransactionDebitResponse from the
 * given interactor, cast to T.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PixSwitchItem(private val interactor: InsertValueInteractor) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return TransactionDebitResponse(interactor) as T
    }
}
