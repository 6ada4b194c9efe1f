/*
 * Gives subclasses a coroutine scope built from the supplied context plus an owned SupervisorJob,
 * which is cancelled when the ViewModel is cleared.
 */
package o

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

open class CoroutineViewModel(
    coroutineContext: CoroutineContext,
) : ViewModel() {

    /**
     * Because this is a supervisor job, one failing child coroutine does not cancel its siblings.
     */
    private val job: CompletableJob = SupervisorJob()

    protected val scope: CoroutineScope = CoroutineScope(coroutineContext + job)

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }
}
