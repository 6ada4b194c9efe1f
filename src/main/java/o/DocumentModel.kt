/*
 * Base ViewModel acting as its own coroutine scope on the main dispatcher, whose Job is cancelled
 * when cleared.
 */
package o

import o.CustomEvent
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

abstract class DocumentModel : ViewModel(), CoroutineScope {
    /**
     * Parent of every coroutine launched here.
     */
    private val customEvent: Job = Job()

    override val coroutineContext: CoroutineContext = Dispatchers.Main.plus(customEvent)

    override fun onCleared() {
        super.onCleared()
        (customEvent as Job).cancel()
    }
}
