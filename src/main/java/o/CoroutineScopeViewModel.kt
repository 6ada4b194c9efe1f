/*
 * Gives view models a coroutine scope that runs on the main dispatcher under one Job, and cancels
 * that Job in onCleared so launched work stops together with the model.
 */
package o

import androidx.lifecycle.ViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

abstract class CoroutineScopeViewModel : ViewModel(), CoroutineScope {

    /**
     * This is a plain Job rather than a SupervisorJob, so one failing child cancels the whole
     * scope and any later launches.
     */
    private val scopeHolder: CompletableJob = Job()

    private var context: CoroutineContext = Dispatchers.Main.plus(scopeHolder)

    override val coroutineContext: CoroutineContext
        get() = context

    override fun onCleared() {
        super.onCleared()
        // Cancels pending work once the model is cleared.
        scopeHolder.cancel()
    }
}
