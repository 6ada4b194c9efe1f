package app

import o.ActivityResult
import o.AdListener
import o.CustomEvent
import o.onRewardedVideoAdClosed
import o.onRewardedVideoAdFailedToLoad
import o.withPublisherAdViewOptions

abstract class BaseViewModel(dispatcher: DispatcherProvider) : ActivityResult() {
    private val job: CustomEvent = withPublisherAdViewOptions.Data(null, 1, null)

    protected val observedScope: onRewardedVideoAdClosed =
        onRewardedVideoAdFailedToLoad.CardSelected(dispatcher.dispatcher().plus(job))

    override fun onCleared() {
        super.onCleared()
        AdListener.GradientCard0(job, null, 1, null)
    }
}
