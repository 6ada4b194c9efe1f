package o

import o.AdListener
import o.CustomEvent
import o.onRewardedVideoAdClosed
import o.onRewardedVideoAdFailedToLoad
import o.processActivity
import androidx.lifecycle.ViewModel

open class FutureEmptyViewModel(coroutineContext: processActivity) : ViewModel() {
    private val job: CustomEvent = AdListener.GradientDnsDTO(null, 1, null)
    private val scope: onRewardedVideoAdClosed =
        onRewardedVideoAdFailedToLoad.CardSelected(coroutineContext + job)

    protected val viewScope: onRewardedVideoAdClosed get() = scope

    override fun onCleared() {
        super.onCleared()
        onRewardedVideoAdFailedToLoad.GradientCard0(scope, null, 1, null)
    }
}
