/*
 * Forwards each event name to AnalyticsHub.shared as an OpenBankingEvent; valueOf throws
 * IllegalArgumentException when no constant matches exactly.
 */
package o

import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.VirtualCardSdkEventTracker

class SdkEventTrackerImpl : VirtualCardSdkEventTracker {
    override fun trackEvent(eventName: String) {
        AnalyticsHub.shared.track(OpenBankingEvent.valueOf(eventName))
    }
}
