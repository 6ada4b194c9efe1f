/*
 * Process-wide analytics model and listener; reading either before assignment throws.
 */
package o

import common.AnalyticsListener

object AnalyticsState {

    lateinit var analyticsModel: AnalyticsModel
    lateinit var analyticsListener: AnalyticsListener
}
