package o

import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel(), onRewardedVideoAdClosed {

    private val job: CustomEvent = withPublisherAdViewOptions.Data(null, 1, null)

    override val coroutineContext: processActivity =
        Dispatchers.Main.plus(job)

    override fun onCleared() {
        super.onCleared()
        AdListener.GradientCard0(job, null, 1, null)
    }
}
