/*
 * A base ViewModel that is also a CoroutineScope on the main dispatcher. Its Job is cancelled in
 * onCleared, so coroutines launched in this scope stop when the ViewModel is cleared.
 */
package o

import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

abstract class FenceViewModel<T> : ViewModel(), CoroutineScope {
    private var events = MutableLiveData<EventData<Exception, HashMap<String, Any>>>()
    private var data = MutableLiveData<Boolean>()
    private val job: Job = Job()
    /**
     * Adding the Job makes it the parent of every coroutine launched here, so cancelling it
     * cancels all of them.
     */
    override val coroutineContext: CoroutineContext =
        Dispatchers.Main.plus(job as CoroutineContext)

    fun getEvents(): MutableLiveData<EventData<Exception, HashMap<String, Any>>> = events

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }
}
