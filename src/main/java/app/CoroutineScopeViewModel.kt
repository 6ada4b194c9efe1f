package app

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import o.withPublisherAdViewOptions
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

open class CoroutineScopeViewModel : ViewModel(), CoroutineScope {
    private val scopeHolder = withPublisherAdViewOptions.Data()
    private val scopeContext = Dispatchers.Main + scopeHolder

    override val coroutineContext: CoroutineContext get() = scopeContext

    override fun onCleared() {
        super.onCleared()
        scopeHolder.cancel()
    }
}
