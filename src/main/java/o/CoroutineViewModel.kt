package o

import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.ViewModel

abstract class CoroutineViewModel: ViewModel(), onRewardedVideoAdClosed {

    private val job = withPublisherAdViewOptions.Data()
    override val coroutineContext: processActivity = Dispatchers.Main.plus(job)

    override fun onCleared() {
        super.onCleared()
        // job is part of coroutineContext, so cancelling it stops every coroutine launched from
        // this view model.
        job.cancel()
    }
}
