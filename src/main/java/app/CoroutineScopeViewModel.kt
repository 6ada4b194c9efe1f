/*
 * ViewModel that is its own coroutine scope on the Main dispatcher and cancels its coroutines when
 * cleared.
 */
package app

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

open class CoroutineScopeViewModel : ViewModel(), CoroutineScope {
    private val scopeHolder = Job()
    private val scopeContext = Dispatchers.Main + scopeHolder

    override val coroutineContext: CoroutineContext get() = scopeContext

    override fun onCleared() {
        super.onCleared()
        // Cancelling the shared Job stops every coroutine launched in this scope.
        scopeHolder.cancel()
    }
}
