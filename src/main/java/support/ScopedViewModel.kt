/*
 * ViewModel that is its own coroutine scope on the main dispatcher, cancelling every launched
 * coroutine when cleared.
 */
package support

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

abstract class ScopedViewModel : ViewModel(), CoroutineScope {

    /**
     * SupervisorJob keeps one child's failure from cancelling its siblings.
     */
    private val job: CompletableJob = SupervisorJob()

    override val coroutineContext: CoroutineContext = Dispatchers.Main + job

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }
}
