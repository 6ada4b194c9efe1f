package com.meltatec.client.android.sdk.wrappers

/**
 * The device's default time zone (java.util.TimeZone), read on each call.
 */
open class TimeZone {
    /** The offset from UTC in milliseconds at the given epoch time, daylight saving included. */
    open fun getOffset(date: Long): Int = java.util.TimeZone.getDefault().getOffset(date)
}
