/*
 * Supplies view models without using the requested class.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The result of onInterceptFocusSearch is cast to T, whichever modelClass is passed.
        return onInterceptFocusSearch() as T
    }
}
