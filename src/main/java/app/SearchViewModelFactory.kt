/*
 * Creates SearchViewModel from the activity's Application and returns it as whatever ViewModel
 * class is requested.
 */
package app

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 *
 *  ViewModelFactory for SearchViewModel
 *
 **/
class SearchViewModelFactory(private val activity: FragmentActivity) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(aClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return SearchViewModel(activity.application) as T
    }
}
