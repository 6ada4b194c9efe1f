package br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.cardgenerated

import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.VirtualCardSdkEventTracker

class CardGeneratedEventTrackerImpl(
    private val eventTracker: VirtualCardSdkEventTracker,
    private val eventProvider: CardGeneratedEventProvider
) : CardGeneratedEventTracker {

    override fun trackTemporaryCardGenerated() {
        eventTracker.trackEvent(
            eventProvider.provideTemporaryCardGenerated()
        )
    }

    override fun trackRecurrentCardGenerated() {
        eventTracker.trackEvent(
            eventProvider.provideRecurrentCardGenerated()
        )
    }

}
