package com.meltatec.client.android.sdk.wrappers

import android.util.DisplayMetrics

/**
 * Makes the empty DisplayMetrics that a display fills in.
 */
open class DisplayMetricsFactory {
    open fun createMetrics(): DisplayMetrics = DisplayMetrics()
}
