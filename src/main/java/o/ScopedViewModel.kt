/*
 * Gives view models a coroutine scope on the main dispatcher, tied to one Job that onCleared
 * cancels, so coroutines launched in it stop when the view model is cleared.
 */
package o

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher

abstract class ScopedViewModel : BaseViewModel(), CoroutineScope {

    private val job = Job()
    override val coroutineContext: CoroutineContext = Dispatchers.Main + job
    private val backgroundDispatcher = Dispatchers.IO
    private val mainDispatcher = Dispatchers.Main

    protected fun scope(): MainCoroutineDispatcher {
        return mainDispatcher
    }

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }
}
