package o

import androidx.lifecycle.LiveData
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.ViewModel

open class ReceiptListResponse : ViewModel(), onRewardedVideoAdClosed {

    val mutableItems = removeOnContextAvailableListener<ReceiptItemResponse>()
    val items: LiveData<ReceiptItemResponse> = mutableItems
    private val job = withPublisherAdViewOptions.Data()
    override val coroutineContext = Dispatchers.Main + job

    override fun onCleared() {
        super.onCleared()
        AdListener.GradientCard0(job, null, 1, null)
    }

}
