/*
 * Maps each card-request outcome, such as no eligible cards, a shown card list, an exceeded day
 * limit, navigation choices or a generic error, to an analytics event. Each method gets its
 * matching event from the provider and passes it to the shared SDK tracker, keeping no state, so
 * the methods may be called in any order.
 */
package br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.request

import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.VirtualCardSdkEventTracker

class RequestEventTrackerImpl(
    private val eventTracker: VirtualCardSdkEventTracker,
    private val eventProvider: RequestEventProvider
) : RequestEventTracker {

    /**
     * Pairs with trackNoEligibleCardsEvent below; each calls its own provider method, so the two
     * outcomes are recorded as separate events.
     */
    override fun trackNoMoreEligibleCardsEvent() {
        eventTracker.trackEvent(
            eventProvider.provideNoMoreEligibleEvent()
        )
    }

    override fun trackNoEligibleCardsEvent() {
        eventTracker.trackEvent(
            eventProvider.provideNoEligibleCardsEvent()
        )
    }

    override fun trackRecurrentCardListIsShown() {
        eventTracker.trackEvent(
            eventProvider.provideRecurrentCardListIsShownEvent()
        )
    }

    override fun trackTemporaryCardListIsShown() {
        eventTracker.trackEvent(
            eventProvider.provideTemporaryCardListIsShownEvent()
        )
    }

    override fun trackExceedDayLimitCards() {
        eventTracker.trackEvent(
            eventProvider.provideExceedDayLimitCards()
        )
    }

    override fun trackChooseOtherCard() {
        eventTracker.trackEvent(
            eventProvider.provideChooseOtherCard()
        )
    }

    override fun trackBackToHome() {
        eventTracker.trackEvent(
            eventProvider.provideBackToHome()
        )
    }

    override fun trackGenericError() {
        eventTracker.trackEvent(
            eventProvider.provideGenericError()
        )
    }

}
