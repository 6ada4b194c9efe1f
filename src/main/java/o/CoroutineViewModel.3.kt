/*
 * Base ViewModel that is itself a coroutine scope, launching work on the main thread under one job
 * that is cancelled when the ViewModel is cleared.
 */
package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

abstract class CoroutineViewModel<T> : ViewModel(), CoroutineScope {
    private var eventState = MutableLiveData<Event<Exception,HashMap<String, Any>>>()
    private var loadingState = MutableLiveData<Boolean>()
    val events get() = eventState

    private val job = SupervisorJob()

    /**
     * Using a SupervisorJob keeps one failed child coroutine from cancelling its siblings.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + job

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }
}
