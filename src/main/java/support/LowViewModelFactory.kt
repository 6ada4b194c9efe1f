/*
 * Returns a new LowViewModel for every request, ignores modelClass, and casts the result unchecked
 * to T.
 */
package support

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class LowViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return LowViewModel() as T
    }
}
