package common

import br.com.daldadex.feature.business.pf.offline.help.app.help.model.AnalyticsModel

/**
 * Holds the analytics listener and the analytics model that a component's builder hands over, for
 * the component's screens to report to.
 */
object AnalyticsRegistry {
    var listener: AnalyticsListener? = null
        private set

    var model: AnalyticsModel? = null
        private set

    @JvmStatic
    fun setListener(listener: AnalyticsListener) {
        this.listener = listener
    }

    @JvmStatic
    fun setModel(model: AnalyticsModel) {
        this.model = model
    }
}
