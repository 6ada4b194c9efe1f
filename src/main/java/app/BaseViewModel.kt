package app

import o.AdListener
import o.CustomEvent
import o.onRewardedVideoAdClosed
import o.onRewardedVideoAdFailedToLoad
import o.withPublisherAdViewOptions
import androidx.lifecycle.ViewModel

abstract class BaseViewModel(dispatcher: DispatcherProvider) : ViewModel() {
    private val job: CustomEvent = withPublisherAdViewOptions.Data(null, 1, null)

    protected val observedScope: onRewardedVideoAdClosed =
        onRewardedVideoAdFailedToLoad.CardSelected(dispatcher.dispatcher().plus(job))

    override fun onCleared() {
        super.onCleared()
        AdListener.GradientCard0(job, null, 1, null)
    }
}
