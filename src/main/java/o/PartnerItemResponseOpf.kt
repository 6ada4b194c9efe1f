package o

import androidx.lifecycle.LiveData
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.ViewModel

open class PartnerItemResponseOpf : ViewModel(), onRewardedVideoAdClosed {

    protected val bankModelsMutable: removeOnContextAvailableListener<BankModelOpf> = removeOnContextAvailableListener()
    val bankModels: LiveData<BankModelOpf> = bankModelsMutable as LiveData<BankModelOpf>
    private val scope: CustomEvent = withPublisherAdViewOptions.Data(null, 1, null)
    private val context: processActivity = Dispatchers.Main
        .plus(scope as processActivity)

    override fun getCoroutineContext(): processActivity {
        return context
    }

    override fun onCleared() {
        super.onCleared()
        AdListener.GradientCard0(scope as NoteIntents, null, 1, null)
    }
}
