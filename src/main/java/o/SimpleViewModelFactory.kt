/*
 * Creates a SimpleViewModel with a fresh SimpleRepository on each create call, for any requested
 * class.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SimpleViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SimpleViewModel(SimpleRepository()) as T
    }
}
