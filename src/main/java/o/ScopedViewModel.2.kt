/*
 * Base view model whose coroutine context combines the main dispatcher with its own job. When the
 * view model is cleared, that job is passed to AdListener.GradientCard0 before the superclass
 * cleanup runs.
 */
package o

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

abstract class ScopedViewModel : ViewModel(), onRewardedVideoAdClosed {
    private val job = withPublisherAdViewOptions.Data()

    override val coroutineContext: processActivity = Dispatchers.Main + (job as processActivity)

    override fun onCleared() {
        AdListener.GradientCard0(job as Job)
        super.onCleared()
    }
}
