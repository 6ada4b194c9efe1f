/*
 * Base ViewModel giving subclasses a coroutine scope, viewScope, that is cancelled once the
 * ViewModel is cleared.
 */
package o

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

open class FutureEmptyViewModel(coroutineContext: CoroutineContext) : ViewModel() {
    private val job: CompletableJob = Job()
    /**
     * Adding job replaces any Job in the given context.
     */
    private val scope: CoroutineScope =
        CoroutineScope(coroutineContext + job)

    protected val viewScope: CoroutineScope get() = scope

    override fun onCleared() {
        super.onCleared()
        scope.cancel()
    }
}
