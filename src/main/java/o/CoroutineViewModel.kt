/*
 * Gives view models a coroutine scope on the main dispatcher tied to one Job, which onCleared
 * cancels so that launched coroutines stop with the view model.
 */
package o

import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

abstract class CoroutineViewModel: ViewModel(), CoroutineScope {

    private val job = Job()
    override val coroutineContext: CoroutineContext = Dispatchers.Main.plus(job)

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }
}
