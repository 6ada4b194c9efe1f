/*
 * Samples the default display's pixel size and density on demand. The WindowManager is looked up
 * once, at construction, from the cached application context. Each runCollection call then takes a
 * fresh metrics object from the factory, has the display fill it, and copies width, height and x/y
 * dpi into a DisplayModel.
 */
package com.meltatec.client.android.sdk.collection.collectors.hardware

import android.content.Context
import android.view.WindowManager
import com.meltatec.client.android.sdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.ConfigKeys
import com.meltatec.client.android.sdk.collection.collectors.OnDemandCollector
import com.meltatec.client.android.sdk.core.ApplicationCache
import com.meltatec.client.android.sdk.wrappers.DisplayMetricsFactory

class DisplayCollector(
        applicationCache: ApplicationCache,
        private val metricsFactory: DisplayMetricsFactory
) : OnDemandCollector<DisplayModel>() {
    private val windowManager: WindowManager

    init {
        windowManager = applicationCache.get().getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }

    override val collectorID: CollectorID
        get() = CollectorID.Display

    override val friendlyName: String
        get() = "display"

    override val configKey: ConfigKeys
        get() = ConfigKeys.enableDisplayFeature

    override fun runCollection(): DisplayModel {
        val display = windowManager.defaultDisplay

        val metrics = metricsFactory.createMetrics()
        // getMetrics fills the supplied object in place; without this call the model would carry
        // whatever values the factory-created object started with.
        display.getMetrics(metrics)

        return DisplayModel(
                -1,
                metrics.widthPixels,
                metrics.heightPixels,
                metrics.xdpi,
                metrics.ydpi
        )
    }
}
