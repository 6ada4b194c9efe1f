/*
 * Creates a PagedViewModel holding the page count given to this factory and returns it with an
 * unchecked cast to the requested T.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class PageCountViewModelFactory(
    private val pageCount: Int
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return PagedViewModel(pageCount) as T
    }
}
