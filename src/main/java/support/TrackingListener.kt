package support

/**
 * Receives the analytics events of a journey: a state (screen view) or an action (click), each
 * with its context data.
 */
interface TrackingListener {
    fun trackState(contextData: Map<String, Any>?)

    fun trackAction(contextData: Map<String, Any>?)
}
