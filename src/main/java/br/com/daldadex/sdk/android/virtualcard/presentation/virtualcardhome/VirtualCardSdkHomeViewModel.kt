/*
 * Drives the virtual card home screen. The view feeds it advantage and holder lists, card type
 * choices and analytics calls, and it answers through two LiveData streams: viewState for what to
 * render, and viewEvent for navigation and error codes. getListCards fetches partner cards in a
 * coroutine and posts either an empty state or the list, sending failures through handlerError.
 * setTypeCardSelected records the chosen type before picking a navigation event, so
 * typeCardSelected and selectRecurrentTypeSelect can be read only after it has run once.
 */
package br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardhome

import android.view.View
import androidx.lifecycle.LiveData
import br.com.daldadex.sdk.android.core.exception.BackendException
import br.com.daldadex.sdk.android.virtualcard.business.virtualcard.VirtualCardSdkBusiness
import br.com.daldadex.sdk.android.virtualcard.data.model.AdvantagesVirtualCard
import br.com.daldadex.sdk.android.virtualcard.data.model.CardSdk
import br.com.daldadex.sdk.android.virtualcard.data.model.TypeVirtualCardSdkItemHolder
import br.com.daldadex.sdk.android.virtualcard.data.model.enuns.SelectRecurrentType
import br.com.daldadex.sdk.android.virtualcard.data.model.enuns.VirtualCardSdkType
import br.com.daldadex.sdk.android.virtualcard.infrastructure.analytics.VirtualCardAnalyticsContract
import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.home.HomeEventTracker
import br.com.daldadex.sdk.android.virtualcard.presentation.base.BaseViewModel
import kotlinx.coroutines.launch
import support.PairCipher
import androidx.lifecycle.MutableLiveData

/**
 * The suppression covers the generic catch of Exception in handlerError.
 */
@Suppress("TooGenericExceptionCaught")
internal class VirtualCardSdkHomeViewModel(
    private val virtualCardSdkBusiness: VirtualCardSdkBusiness,
    private val analyticsProcessor: VirtualCardAnalyticsContract,
    private val eventTracker: HomeEventTracker
) : BaseViewModel() {

    /**
     * Both streams are written with postValue, which delivers on the main thread and so also works
     * from the coroutine in getListCards; if several values are posted before delivery, observers
     * get only the last one.
     */
    private val virtualCardSdkHomeState = MutableLiveData<VirtualCardSdkHomeViewState>()
    private val virtualCardSdkHomeEvent = MutableLiveData<VirtualCardSdkHomeViewEvent>()
    /**
     * Holds the raw type string passed to setTypeCardSelected; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var typeCardSelected: String
        private set
    /**
     * Stores the enum name as a string, such as "CREATE", not the enum value itself.
     */
    lateinit var selectRecurrentTypeSelect: String
        private set
    /**
     * Replaced by a copy of each successful fetch result in getListCards; an empty result also
     * replaces it.
     */
    private var listCardSdk = arrayListOf<CardSdk>()

    val viewState: LiveData<VirtualCardSdkHomeViewState>
        get() = virtualCardSdkHomeState

    val viewEvent: LiveData<VirtualCardSdkHomeViewEvent>
        get() = virtualCardSdkHomeEvent

    fun setListAdvantages(listAdvantages: List<AdvantagesVirtualCard>) {
        virtualCardSdkHomeState.postValue(
            VirtualCardSdkHomeViewState.ItemsAdvantagesVirtualCard(listAdvantages)
        )
    }

    private fun setSelectRecurrentTypeSelect(selectRecurrentTypeSelect: SelectRecurrentType) {
        this.selectRecurrentTypeSelect = selectRecurrentTypeSelect.name
    }

    fun setTypeCardSelected(
        typeSelected: String,
        selectRecurrentType: SelectRecurrentType
    ) {
        typeCardSelected = typeSelected
        setSelectRecurrentTypeSelect(selectRecurrentType)
        // For example, passing "TEMPORARY" ignores selectRecurrentType for navigation and always
        // opens the list screen, though the recurrent type is still stored.
        if (typeSelected == VirtualCardSdkType.TEMPORARY.name) {
            trackActionHome48Hours()
            virtualCardSdkHomeEvent.postValue(VirtualCardSdkHomeViewEvent.OpenListCardActivity)
        } else {
            // Only RECURRENT together with CREATE avoids this branch. For example, RECURRENT with
            // any other SelectRecurrentType value, or a type string that is neither TEMPORARY nor
            // RECURRENT, goes to the consult path.
            if (selectRecurrentType != SelectRecurrentType.CREATE ||
                typeSelected != VirtualCardSdkType.RECURRENT.name
            ) {
                trackActionHomeRecurrentConsult()
                virtualCardSdkHomeEvent.postValue(VirtualCardSdkHomeViewEvent.ConsultListCardRecurrent)
            } else {
                // This posts the same event as the TEMPORARY path; the two differ only in the
                // analytics action recorded.
                trackActionHomeRecurrentCreate()
                virtualCardSdkHomeEvent.postValue(VirtualCardSdkHomeViewEvent.OpenListCardActivity)
            }
        }
    }

    fun setListHolder(holderHomeVirtualCards: ArrayList<TypeVirtualCardSdkItemHolder>) {
        virtualCardSdkHomeState.postValue(
            VirtualCardSdkHomeViewState.ItemsHomeVirtualCard(holderHomeVirtualCards)
        )
    }

    private fun setListCardSdk(items: ArrayList<CardSdk>) {
        this.listCardSdk = items
    }

    fun getListCards() {
        // The coroutine runs in scopeJob, which is inherited from BaseViewModel.
        scopeJob.launch {
            // The business call returns a Result whose success value carries the partner card
            // list.
            val result = virtualCardSdkBusiness.callGetPartnerServiceCards()

            result.onSuccess {
                // The list is wrapped in a new ArrayList, so the stored list is a copy separate
                // from the one the business layer returned.
                setListCardSdk(ArrayList(it))
                virtualCardSdkHomeState.postValue(
                    if (it.isEmpty()) VirtualCardSdkHomeViewState.EmptyListCardSdk
                    else VirtualCardSdkHomeViewState.ItemsListCardSdk(it)
                )
            }.onFailure {
                // The failure is cast to BackendException before it is mapped to an error code.
                handlerError((it as BackendException))
            }
        }
    }

    /**
     * Maps a failure to exactly one ShowError code: 702 when the first comparison matches, 704 for
     * NETWORK, and 703 otherwise. A null exception fails both comparisons and gets 703.
     */
    fun handlerError(backendException: BackendException?) {
        try {
            when {
                // The error type name is compared with a string built by decodeString. Because
                // this branch is checked first, any exception thrown while building that string
                // goes to the catch, which posts 703 just as the else branch does.
                backendException?.errorType?.name ==
                    decodeString(charArrayOf(), View.MeasureSpec.getMode(0) + 7).intern() -> {
                    virtualCardSdkHomeEvent.postValue(VirtualCardSdkHomeViewEvent.ShowError(702))
                }
                backendException?.errorType == BackendException.ErrorType.NETWORK -> {
                    virtualCardSdkHomeEvent.postValue(VirtualCardSdkHomeViewEvent.ShowError(704))
                }
                else -> {
                    virtualCardSdkHomeEvent.postValue(VirtualCardSdkHomeViewEvent.ShowError(703))
                }
            }
        } catch (e: Exception) {
            virtualCardSdkHomeEvent.postValue(VirtualCardSdkHomeViewEvent.ShowError(703))
        }
    }

    /**
     * Each track method from here on forwards one call to analyticsProcessor, and none of them
     * touches the view state.
     */
    fun trackStateHome() {
        analyticsProcessor.trackStateHome()
    }

    fun trackStateDialogEmptyCardsRecurrent() {
        analyticsProcessor.trackStateDialogEmptyCardsRecurrent()
    }

    fun trackActionDialogEmptyCardsRecurrent() {
        analyticsProcessor.trackActionDialogEmptyCardsRecurrent()
    }

    fun trackStateFeatureToggleRecurrentCreate() {
        analyticsProcessor.trackStateFeatureToggleRecurrentCreate()
    }

    private fun trackActionHome48Hours() {
        analyticsProcessor.trackActionHome48Hours()
    }

    private fun trackActionHomeRecurrentConsult() {
        analyticsProcessor.trackActionHomeRecurrentConsult()
    }

    private fun trackActionHomeRecurrentCreate() {
        analyticsProcessor.trackActionHomeRecurrentCreate()
    }

    fun trackActionFeatureToggleRecurrent() {
        analyticsProcessor.trackActionFeatureToggleRecurrent()
    }

    /**
     * The remaining track methods forward to eventTracker instead of analyticsProcessor.
     */
    fun trackHomeScreenStarted() {
        eventTracker.trackHomeScreenStarted()
    }

    fun trackGenerateTemporaryCardClicked() {
        eventTracker.trackGenerateTemporaryCardButtonClicked()
    }

    fun trackGenerateRecurrentCardClicked() {
        eventTracker.trackGenerateRecurrentCardButtonClicked()
    }

    fun trackCheckRecurrentCardClicked() {
        eventTracker.trackCheckRecurrentCardButtonClicked()
    }

    companion object {
        private var firstCipherKey = '\ue189'
        private var secondCipherKey = '\u57f9'
        private var thirdCipherKey = '\u62df'
        private var fourthCipherKey = '\uc426'

        // Decodes a string stored as scrambled character pairs and keeps its first `length` chars.
        private fun decodeString(encoded: CharArray, length: Int): String {
            val decoded = CharArray(encoded.size)
            val pair = CharArray(2)
            var index = 0
            // Decodes two characters per step, so the array size must be even; an odd size would
            // make encoded[next] go past the end.
            while (index < encoded.size) {
                pair[0] = encoded[index]
                val next = index + 1
                pair[1] = encoded[next]
                PairCipher.decrypt(pair, firstCipherKey, secondCipherKey, thirdCipherKey, fourthCipherKey)
                decoded[index] = pair[0]
                decoded[next] = pair[1]
                index += 2
            }
            // length must not exceed the decoded size, or the String constructor throws an index
            // exception.
            return String(decoded, 0, length)
        }
    }
}
