/*
 * Serves as a base ViewModel that is also its own coroutine scope on the main dispatcher, and
 * clearing the ViewModel cancels every coroutine launched in it.
 */
package o

import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

abstract class CreditLimitViewModel : ViewModel(), CoroutineScope {
    private val closeable = Job()
    override val coroutineContext: CoroutineContext = Dispatchers.Main.plus(closeable)
    override fun onCleared() {
        super.onCleared()
        closeable.cancel()
    }
}
