package o

import o.AdListener
import o.CustomEvent
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

open class FutureEmptyViewModel(coroutineContext: CoroutineContext) : ViewModel() {
    private val job: CustomEvent = AdListener.GradientDnsDTO(null, 1, null)
    private val scope: CoroutineScope =
        CoroutineScope(coroutineContext + job)

    protected val viewScope: CoroutineScope get() = scope

    override fun onCleared() {
        super.onCleared()
        scope.cancel()
    }
}
