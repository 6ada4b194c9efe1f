package support

/** An event that AnalyticsTracker.trackEvent hands to the notifier's Adjust channel, by its name. */
interface AdjustEvent {
    val eventName: String
}
