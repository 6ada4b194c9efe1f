/*
 * Gives subclasses a coroutine scope built on one Job. Requests started through requestWith run in
 * that scope and are cancelled together when onCleared cancels the Job.
 */
package o

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

abstract class RequestViewModel : ViewModel() {

    private val customEvent: Job = Job()
    private var closedHandler: CoroutineScope = CoroutineScope(customEvent)

    fun <REQUEST, RESPONSE> RequestUseCase<REQUEST, RESPONSE>.requestWith(requestId: REQUEST, block: Function1<in RequestUseCase.Result<RESPONSE>, Unit>) = execute(closedHandler, requestId, block)

    override fun onCleared() {
        customEvent.cancel()
        super.onCleared()
    }

}
