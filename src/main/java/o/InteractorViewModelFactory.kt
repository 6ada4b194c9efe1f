/*
 * Answers every create call with a new InteractorViewModel wrapping the same interactor, whatever
 * modelClass asks for.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class InteractorViewModelFactory(private val interactor: Interactor) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        InteractorViewModel(interactor) as T
}
