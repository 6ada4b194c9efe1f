/*
 * Declares sinks for state and action events, each given a context map.
 */
package core

interface AnalyticsTracker {

    fun trackState(contextData: Map<String, Any>)
    fun trackAction(contextData: Map<String, Any>)

}
