package o

abstract class ScopedViewModel : ActivityResult(), onRewardedVideoAdClosed {
    private val job = withPublisherAdViewOptions.Data()

    override val coroutineContext: processActivity = setDividerDrawableVertical.GradientDnsDTO() + (job as processActivity)

    override fun onCleared() {
        AdListener.GradientCard0(job as NoteIntents)
        super.onCleared()
    }
}
