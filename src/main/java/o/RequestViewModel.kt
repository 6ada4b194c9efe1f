package o

abstract class RequestViewModel : ActivityResult() {

    private val customEvent: CustomEvent = withPublisherAdViewOptions.Data(null, 1, null)
    private var closedHandler: onRewardedVideoAdClosed = onRewardedVideoAdFailedToLoad.CardSelected(customEvent)

    fun <REQUEST, RESPONSE> RequestUseCase<REQUEST, RESPONSE>.requestWith(requestId: REQUEST, block: onScroll<in RequestUseCase.Result<RESPONSE>, getHref>) = execute(closedHandler, requestId, block)

    override fun onCleared() {
        AdListener.GradientCard0(customEvent, null, 1, null)
        super.onCleared()
    }

}
