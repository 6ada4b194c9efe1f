/*
 * Builds a new ListViewModel with its own ListPresenterImpl on every create call.
 */
package app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AttachViewFactory() : ViewModelProvider.Factory {

    // Method to create a new ViewModel
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val presenter = ListPresenterImpl()
        // modelClass is ignored, so a request for another class gets a ListViewModel anyway, and
        // that only fails where the result is used as that class.
        @Suppress("UNCHECKED_CAST")
        return ListViewModel(presenter) as T
    }
}
