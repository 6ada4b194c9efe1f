package support

import androidx.lifecycle.ViewModel
import o.CustomEvent
import kotlinx.coroutines.Job
import o.onRewardedVideoAdClosed
import o.processActivity
import kotlinx.coroutines.Dispatchers
import o.withPublisherAdViewOptions

abstract class ScopedViewModel : ViewModel(), onRewardedVideoAdClosed {

    private val dataHolder: CustomEvent = withPublisherAdViewOptions.Data(null, 1, null)
    private val coroutineCtx: processActivity =
            Dispatchers.Main + dataHolder as processActivity

    override val coroutineContext by ::coroutineCtx

    override fun onCleared() {
        super.onCleared()
        (dataHolder as Job).cancel()
    }
}
