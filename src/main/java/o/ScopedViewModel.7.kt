/*
 * Factory that returns a FeedbackViewModel backed by a new FeedbackRepository, whatever class is
 * requested.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ScopedViewModel: ViewModelProvider.Factory {

    override fun <T : ViewModel> create(aClass: Class<T>): T {
        return FeedbackViewModel(FeedbackRepository()) as T
    }

}
