/*
 * Turns a virtual card launch into an analytics event: the provider builds the event and the
 * shared SDK tracker records it.
 */
package br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.launch

import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.VirtualCardSdkEventTracker

class LaunchEventTrackerImpl(
    private val eventTracker: VirtualCardSdkEventTracker,
    private val eventProvider: LaunchEventProvider
) : LaunchEventTracker {

    override fun trackVirtualCardLaunched() {
        // The provider is asked again on every call, so each launch makes one trackEvent call.
        eventTracker.trackEvent(eventProvider.provideVirtualCardLaunchedEvent())
    }

}
