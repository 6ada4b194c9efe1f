package br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.home

import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.VirtualCardSdkEventTracker

class HomeEventTrackerImpl(
    private val eventTracker: VirtualCardSdkEventTracker,
    private val eventProvider: HomeEventProvider
) : HomeEventTracker {

    override fun trackHomeScreenStarted() {
        eventTracker.trackEvent(
            eventProvider.provideHomeScreenStartedEvent()
        )
    }

    override fun trackGenerateTemporaryCardButtonClicked() {
        eventTracker.trackEvent(
            eventProvider.provideGenerateTemporaryCardButtonClickedEvent()
        )
    }

    override fun trackGenerateRecurrentCardButtonClicked() {
        eventTracker.trackEvent(
            eventProvider.provideGenerateRecurrentCardButtonClickedEvent()
        )
    }

    override fun trackCheckRecurrentCardButtonClicked() {
        eventTracker.trackEvent(
            eventProvider.provideCheckRecurrentCardButtonClickedEvent()
        )
    }

}
