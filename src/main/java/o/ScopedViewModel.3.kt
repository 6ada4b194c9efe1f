/*
 * Gives view models a coroutine scope on the main dispatcher combined with a job object.
 */
package o

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

abstract class ScopedViewModel : ViewModel(), CoroutineScope {
    private val job = withPublisherAdViewOptions.Data(null, 1, null)
    override val coroutineContext: CoroutineContext =
        Dispatchers.Main.plus(job as CoroutineContext)

    /**
     * Cancelling the job stops coroutines launched in this scope once the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        (job as Job).cancel()
    }
}
