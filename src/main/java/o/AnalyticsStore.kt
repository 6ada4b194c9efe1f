/*
 * Keeps one analytics model and one listener in a process-wide singleton.
 */
package o

import common.AnalyticsListener

object AnalyticsStore {
    /**
     * Reading either lateinit property before it is assigned throws
     * UninitializedPropertyAccessException, so callers must set both before use.
     */
    lateinit var analyticsModel: AnalyticsModel

    lateinit var analyticsListener: AnalyticsListener
}
