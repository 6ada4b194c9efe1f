/*
 * Provides a ViewModel base that is itself a coroutine scope on the main dispatcher. Coroutines
 * launched from it are cancelled together when onCleared runs.
 */
package support

import androidx.lifecycle.ViewModel
import o.CustomEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

abstract class ScopedViewModel : ViewModel(), CoroutineScope {

    /**
     * A plain Job means one child coroutine failing cancels its siblings too.
     */
    private val dataHolder: Job = Job()
    private val coroutineCtx: CoroutineContext =
            Dispatchers.Main + dataHolder

    override val coroutineContext by ::coroutineCtx

    override fun onCleared() {
        super.onCleared()
        (dataHolder as Job).cancel()
    }
}
