package br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardrequest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.daldadex.sdk.android.virtualcard.business.virtualcard.VirtualCardSdkBusiness
import br.com.daldadex.sdk.android.virtualcard.data.model.CardSdk
import br.com.daldadex.sdk.android.virtualcard.infrastructure.analytics.VirtualCardAnalyticsContract
import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.request.RequestEventTracker
import br.com.daldadex.sdk.android.virtualcard.presentation.base.BaseViewModel
import kotlinx.coroutines.launch

/**
 * The request screen: loads the client's cards from which a virtual card can be generated and reports
 * what the screen shows and what the client picks.
 */
internal class VirtualCardSdkRequestViewModel(
    private val virtualCardSdkBusiness: VirtualCardSdkBusiness,
    private val analyticsProcessor: VirtualCardAnalyticsContract,
    private val eventTracker: RequestEventTracker
) : BaseViewModel() {

    private val cards = MutableLiveData<List<CardSdk>>()
    private val error = MutableLiveData<Throwable>()

    /** The cards that the screen offers; empty when the client has none. */
    val listCards: LiveData<List<CardSdk>>
        get() = cards

    /** The failure of the last load. */
    val loadError: LiveData<Throwable>
        get() = error

    fun getListCards() {
        scopeJob.launch {
            virtualCardSdkBusiness.callGetPartnerServiceCards()
                .onSuccess { list ->
                    when {
                        list.isEmpty() -> eventTracker.trackNoEligibleCardsEvent()
                        list.all { it.cardData.hasExceededGeneratedCards } ->
                            eventTracker.trackNoMoreEligibleCardsEvent()
                        else -> eventTracker.trackTemporaryCardListIsShown()
                    }
                    cards.postValue(list)
                }
                .onFailure {
                    eventTracker.trackGenericError()
                    error.postValue(it)
                }
        }
    }

    /** True when a virtual card can be generated from the card; a card over its limit is reported. */
    fun selectCard(card: CardSdk): Boolean {
        if (card.cardData.hasExceededGeneratedCards) {
            eventTracker.trackExceedDayLimitCards()
            return false
        }
        eventTracker.trackChooseOtherCard()
        return true
    }

    fun backToHome() {
        eventTracker.trackBackToHome()
    }
}
