package br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics

/**
 * Sends the virtual card events to the host app's analytics.
 */
interface VirtualCardSdkEventTracker {
    fun trackEvent(eventName: String)
}
