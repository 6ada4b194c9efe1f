package com.meltatec.client.android.sdk.core

import android.os.SystemClock
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Time and number helpers of the collectors.
 */
open class Utils {

    open fun currentTimeMillis(): Long = System.currentTimeMillis()

    /**
     * Cuts the value to the given number of decimal places, without rounding: 1.23456 with
     * precision 2 gives 1.23, and -1.23456 gives -1.23.
     */
    open fun truncate(value: Double, precision: Int): Double {
        if (value.isNaN() || value.isInfinite()) return value
        return BigDecimal.valueOf(value).setScale(precision, RoundingMode.DOWN).toDouble()
    }

    /**
     * Turns a timestamp in nanoseconds since boot (as SensorEvent.timestamp) into epoch
     * milliseconds.
     */
    open fun upTimeToEpoch(upTimeNanos: Long): Long =
        System.currentTimeMillis() - SystemClock.elapsedRealtime() + upTimeNanos / 1_000_000L
}
