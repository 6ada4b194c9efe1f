/*
 * Base ViewModel that is its own coroutine scope on the main dispatcher, tied to one job that is
 * cancelled when the ViewModel is cleared, plus a one-shot init guard.
 */
package o

import androidx.lifecycle.ViewModel
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

abstract class CoroutineViewModel : ViewModel(), CoroutineScope {
    private val job = JobFactory.create()
    override val coroutineContext: CoroutineContext = DispatcherProvider.main() + job
    private val started = AtomicBoolean(false)

    // Runs onInit only on the first call.
    protected fun launchOnce(onInit: () -> Unit) {
        // The atomic compare-and-set lets only one caller win, even across threads.
        if (started.compareAndSet(false, true)) {
            onInit()
        }
    }
    override fun onCleared() {
        super.onCleared()
        // Cancelling the shared job stops every coroutine launched in this scope.
        job.cancel()
    }
}
