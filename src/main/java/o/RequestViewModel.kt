package o

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

abstract class RequestViewModel : ViewModel() {

    private val customEvent: CustomEvent = Job()
    private var closedHandler: CoroutineScope = CoroutineScope(customEvent)

    fun <REQUEST, RESPONSE> RequestUseCase<REQUEST, RESPONSE>.requestWith(requestId: REQUEST, block: Function1<in RequestUseCase.Result<RESPONSE>, Unit>) = execute(closedHandler, requestId, block)

    override fun onCleared() {
        AdListener.GradientCard0(customEvent, null, 1, null)
        super.onCleared()
    }

}
