package o

import kotlinx.coroutines.Dispatchers

abstract class ScopedViewModel : ActivityResult(),
    onRewardedVideoAdClosed {
    private val job = withPublisherAdViewOptions.Data()
    private val scopeContext = Dispatchers.Main + job

    override val coroutineContext: processActivity get() = scopeContext

    override fun onCleared() {
        super.onCleared()
        AdListener.GradientCard0(job)
    }
}
