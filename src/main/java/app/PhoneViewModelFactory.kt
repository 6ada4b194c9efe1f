/*
 * Returns a PhoneViewModel built on the given use case, whatever modelClass is requested, cast to
 * T.
 */
package app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PhoneViewModelFactory(private val interactor: GetOfflineHelpPhonesUseCase) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return PhoneViewModel(interactor) as T
    }
}
