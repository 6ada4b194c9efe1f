package o

import androidx.lifecycle.LiveData

open class ReceiptListResponse : ActivityResult(), onRewardedVideoAdClosed {

    val mutableItems = removeOnContextAvailableListener<ReceiptItemResponse>()
    val items: LiveData<ReceiptItemResponse> = mutableItems
    private val job = withPublisherAdViewOptions.Data()
    override val coroutineContext = setDividerDrawableVertical.GradientDnsDTO() + job

    override fun onCleared() {
        super.onCleared()
        AdListener.GradientCard0(job, null, 1, null)
    }

}
