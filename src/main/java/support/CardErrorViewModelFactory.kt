/*
 * Hands out a new TemporaryBlockViewModel for any requested class, cast unchecked to T.
 */
package support

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CardErrorViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(aClass: Class<T>): T {
        return TemporaryBlockViewModel() as T
    }
}
