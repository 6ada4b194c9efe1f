/*
 * Gives view models a coroutine scope on the main dispatcher under a job that onCleared cancels.
 */
package itau.com.avimessenger.feature.base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

abstract class BaseViewModel : ViewModel(), CoroutineScope {
    companion object {
        val UI = Dispatchers.Main
    }

    private val viewModelJob = Job()
    /**
     * Coroutines launched from this scope become children of viewModelJob, so cancelling it stops
     * all of them.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + viewModelJob

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }
}
