package com.meltatec.client.android.sdk.wrappers

/**
 * The device's default locale (java.util.Locale), read on each call.
 */
open class Locale {
    open fun getDefault(): java.util.Locale = java.util.Locale.getDefault()
}
