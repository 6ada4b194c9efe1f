package br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardgenerated

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.daldadex.sdk.android.core.exception.BackendException
import br.com.daldadex.sdk.android.virtualcard.business.virtualcard.VirtualCardSdkBusiness
import br.com.daldadex.sdk.android.virtualcard.business.virtualcard.VirtualCardSdkLocalBusiness
import br.com.daldadex.sdk.android.virtualcard.data.model.enuns.SelectRecurrentType
import br.com.daldadex.sdk.android.virtualcard.infrastructure.analytics.VirtualCardAnalyticsContract
import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.cardgenerated.CardGeneratedEventTracker
import br.com.daldadex.sdk.android.virtualcard.infrastructure.manager.VirtualCardManager
import br.com.daldadex.sdk.android.virtualcard.presentation.base.BaseViewModel
import java.net.URI
import kotlinx.coroutines.launch

/**
 * The screen of a generated virtual card: locks and unlocks a recurrent card, deletes the card, and saves
 * the card's picture on the device.
 */
internal class VirtualCardSdkGeneratedViewModel(
    private val virtualCardSdkLocalBusiness: VirtualCardSdkLocalBusiness,
    private val virtualCardSdkBusiness: VirtualCardSdkBusiness,
    private val analyticsProcessor: VirtualCardAnalyticsContract,
    private val eventTracker: CardGeneratedEventTracker
) : BaseViewModel() {

    private val virtualCardSdkGeneratedState = MutableLiveData<VirtualCardSdkGeneratedViewState>()
    private val virtualCardSdkGeneratedEvent = MutableLiveData<VirtualCardSdkGeneratedViewEvent>()

    val viewState: LiveData<VirtualCardSdkGeneratedViewState>
        get() = virtualCardSdkGeneratedState

    val viewEvent: LiveData<VirtualCardSdkGeneratedViewEvent>
        get() = virtualCardSdkGeneratedEvent

    private var cardId: String = ""

    var isRecurrent: Boolean = false
        private set

    var selectTypeRecurrentType: SelectRecurrentType = SelectRecurrentType.NONE
        private set

    var isLocked: Boolean = false
        private set

    /** The card that the screen shows, as generated: a recurrent or a 48-hour card. */
    fun setGeneratedCard(cardId: String, isRecurrent: Boolean, selectTypeRecurrentType: SelectRecurrentType) {
        this.cardId = cardId
        this.isRecurrent = isRecurrent
        this.selectTypeRecurrentType = selectTypeRecurrentType
        if (isRecurrent) eventTracker.trackRecurrentCardGenerated() else eventTracker.trackTemporaryCardGenerated()
    }

    /** Locks the card, or unlocks it when it is locked. */
    fun lockOrUnlockCard() {
        val locking = !isLocked
        scopeJob.launch {
            val result = if (locking) virtualCardSdkBusiness.callLockCard(cardId)
            else virtualCardSdkBusiness.callUnlockCard(cardId)
            result.onSuccess {
                isLocked = locking
                virtualCardSdkGeneratedState.postValue(
                    if (locking) VirtualCardSdkGeneratedViewState.ShowMessageBlockSuccessful
                    else VirtualCardSdkGeneratedViewState.ShowMessageUnblockSuccessful
                )
            }.onFailure { handlerError(it) }
        }
    }

    fun deleteCard() {
        scopeJob.launch {
            virtualCardSdkBusiness.callCancelCard(cardId)
                .onSuccess { virtualCardSdkGeneratedState.postValue(VirtualCardSdkGeneratedViewState.ShowMessageCancelSuccessful) }
                .onFailure { handlerError(it) }
        }
    }

    /** Saves the card's picture and answers where it was written, or null when it could not be saved. */
    fun saveCardPicture(picture: Bitmap): URI? =
        try {
            virtualCardSdkLocalBusiness.saveVirtualCardImage(picture)
        } catch (e: SecurityException) {
            virtualCardSdkGeneratedEvent.postValue(VirtualCardSdkGeneratedViewEvent.ShowExceptionSaveImage)
            null
        } catch (e: Exception) {
            virtualCardSdkGeneratedEvent.postValue(VirtualCardSdkGeneratedViewEvent.ShowError(709))
            null
        }

    /** The client kept the card instead of deleting it. */
    fun trackActionDeleteCardNotNow(isRecurrent: Boolean, selectTypeRecurrentType: SelectRecurrentType) {
        val kind = if (isRecurrent) "recurrent_" + selectTypeRecurrentType.name.lowercase() else "temporary"
        VirtualCardManager.getEventTracker().trackEvent("click_delete_card_not_now_$kind")
    }

    private fun handlerError(throwable: Throwable) {
        val errorType = (throwable as? BackendException)?.errorType
        virtualCardSdkGeneratedEvent.postValue(
            when (errorType) {
                BackendException.ErrorType.TOKEN -> VirtualCardSdkGeneratedViewEvent.ShowErrorCancelToken
                BackendException.ErrorType.SESSION,
                BackendException.ErrorType.SIMULTANEOUS_SESSION -> VirtualCardSdkGeneratedViewEvent.ShowError(702)
                BackendException.ErrorType.NETWORK -> VirtualCardSdkGeneratedViewEvent.ShowError(704)
                else -> VirtualCardSdkGeneratedViewEvent.ShowError(703)
            }
        )
    }
}
