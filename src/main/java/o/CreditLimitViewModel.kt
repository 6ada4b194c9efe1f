package o

abstract class CreditLimitViewModel : ActivityResult(), onRewardedVideoAdClosed {
    private val closeable = withPublisherAdViewOptions.Data()
    override val coroutineContext: processActivity = setDividerDrawableVertical.GradientDnsDTO().plus(closeable)
    override fun onCleared() {
        super.onCleared()
        AdListener.GradientCard0(closeable)
    }
}
