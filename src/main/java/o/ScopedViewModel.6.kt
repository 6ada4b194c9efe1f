package o

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers

abstract class ScopedViewModel : ViewModel(), onRewardedVideoAdClosed {
    /**
     * One job per instance; the context below and onCleared share it.
     */
    private val job = withPublisherAdViewOptions.GradientDnsDTO(null, 1, null)

    // Built once from the dispatcher and this model's job.
    override val coroutineContext: processActivity = Dispatchers.Main.plus(job)

    override fun onCleared() {
        super.onCleared()
        AdListener.Data(job)
    }
}
