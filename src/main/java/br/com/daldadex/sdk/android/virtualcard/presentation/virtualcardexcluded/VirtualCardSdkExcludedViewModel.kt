package br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardexcluded

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.daldadex.sdk.android.virtualcard.infrastructure.analytics.VirtualCardAnalyticsContract
import br.com.daldadex.sdk.android.virtualcard.presentation.base.BaseViewModel

/**
 * The screen shown once a virtual card was deleted: the client either creates a recurrent card again or
 * goes back to the virtual card home.
 */
class VirtualCardSdkExcludedViewModel(
    private val analyticsProcessor: VirtualCardAnalyticsContract
) : BaseViewModel() {

    private val virtualCardSdkExcludedEvent = MutableLiveData<VirtualCardSdkExcludedViewEvent>()

    val viewEvent: LiveData<VirtualCardSdkExcludedViewEvent>
        get() = virtualCardSdkExcludedEvent

    fun createRecurrentAgain() {
        virtualCardSdkExcludedEvent.postValue(VirtualCardSdkExcludedViewEvent.CreateRecurrentAgain)
    }

    fun backToHome() {
        virtualCardSdkExcludedEvent.postValue(VirtualCardSdkExcludedViewEvent.BackToHome)
    }
}
