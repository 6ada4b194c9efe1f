/*
 * Base ViewModel whose coroutine scope runs on the main dispatcher with its own job, which is
 * handed to AdListener.GradientCard0 once the model is cleared.
 */
package o

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers

abstract class ScopedViewModel : ViewModel(),
    onRewardedVideoAdClosed {
    private val job = withPublisherAdViewOptions.Data()
    private val scopeContext = Dispatchers.Main + job

    override val coroutineContext: processActivity get() = scopeContext

    override fun onCleared() {
        super.onCleared()
        AdListener.GradientCard0(job)
    }
}
