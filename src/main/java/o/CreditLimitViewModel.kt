package o

import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.ViewModel

abstract class CreditLimitViewModel : ViewModel(), onRewardedVideoAdClosed {
    private val closeable = withPublisherAdViewOptions.Data()
    override val coroutineContext: processActivity = Dispatchers.Main.plus(closeable)
    override fun onCleared() {
        super.onCleared()
        AdListener.GradientCard0(closeable)
    }
}
