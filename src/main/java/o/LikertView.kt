/*
 * Forwards page and state events to an analytics tracker fetched once when the object loads. If
 * that tracker is null, every call does nothing and getTrackingData returns null.
 */
package o

import android.os.Bundle

object LikertView {

    private var tracker: AnalyticsTracker? =
        TemporaryLockStatusResponse.Provider.tracker()

    fun trackState(
        trackState: String,
        eventData: Bundle
    ) {
        tracker?.trackState(trackState, eventData)
    }

    fun trackPage(
        pageName: String,
        eventData: Bundle
    ) {
        tracker?.trackPage(pageName, eventData)
    }

    fun getTrackingData(): HashMap<String, Any>? {
        return tracker?.getTrackingData()
    }
}
