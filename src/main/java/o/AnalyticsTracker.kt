/*
 * Turns an AnalyticsModel's four key/value pairs into a Bundle and passes it, with the fourth
 * value, to AnalyticsLogger.logEvent.
 */
package o

import android.app.Activity
import android.os.Bundle
import br.com.daldadex.feature.business.pf.offline.help.app.help.model.AnalyticsModel

object AnalyticsTracker {

    fun track(activity: Activity, model: AnalyticsModel?) {
        // A null model skips the event entirely, so nothing is logged.
        model?.let {
            val bundle = Bundle().apply {
                putString(model.key1(), model.value1())
                putString(model.key2(), model.value2())
                putString(model.key3(), model.value3())
                putString(model.key4(), model.value4())
            }
            AnalyticsLogger.logEvent(activity, bundle, model.value4())
        }
    }
}
