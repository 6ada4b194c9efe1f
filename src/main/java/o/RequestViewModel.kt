package o

import androidx.lifecycle.ViewModel

abstract class RequestViewModel : ViewModel() {

    private val customEvent: CustomEvent = withPublisherAdViewOptions.Data(null, 1, null)
    private var closedHandler: onRewardedVideoAdClosed = onRewardedVideoAdFailedToLoad.CardSelected(customEvent)

    fun <REQUEST, RESPONSE> RequestUseCase<REQUEST, RESPONSE>.requestWith(requestId: REQUEST, block: Function1<in RequestUseCase.Result<RESPONSE>, Unit>) = execute(closedHandler, requestId, block)

    override fun onCleared() {
        AdListener.GradientCard0(customEvent, null, 1, null)
        super.onCleared()
    }

}
