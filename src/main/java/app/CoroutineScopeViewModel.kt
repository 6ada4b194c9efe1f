package app

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import o.setDividerDrawableVertical
import o.withPublisherAdViewOptions
import kotlin.coroutines.CoroutineContext

open class CoroutineScopeViewModel : ViewModel(), CoroutineScope {
    private val scopeHolder = withPublisherAdViewOptions.Data()
    private val scopeContext = setDividerDrawableVertical.GradientDnsDTO() + scopeHolder

    override val coroutineContext: CoroutineContext get() = scopeContext

    override fun onCleared() {
        super.onCleared()
        scopeHolder.cancel()
    }
}
