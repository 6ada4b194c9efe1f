/*
 * Declares the calls for reporting state and action events with context data.
 */
package o

interface AnalyticsTracker {
    fun trackState(contextData: Map<String, Any?>)
    fun trackAction(contextData: Map<String, Any?>)
}
