/*
 * Gives subclasses a coroutine scope on the provider's dispatcher, whose Job is cancelled in
 * onCleared so launched work stops.
 */
package app

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

abstract class BaseViewModel(dispatcher: DispatcherProvider) : ViewModel() {
    private val job: Job = Job()

    protected val observedScope: CoroutineScope =
        CoroutineScope(dispatcher.dispatcher().plus(job))

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }
}
