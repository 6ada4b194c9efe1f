package o

import kotlinx.coroutines.Dispatchers

abstract class CreditLimitViewModel : ActivityResult(), onRewardedVideoAdClosed {
    private val closeable = withPublisherAdViewOptions.Data()
    override val coroutineContext: processActivity = Dispatchers.Main.plus(closeable)
    override fun onCleared() {
        super.onCleared()
        AdListener.GradientCard0(closeable)
    }
}
