package com.meltatec.client.android.sdk.wrappers

import android.os.Build

/**
 * The device's build properties (android.os.Build), read on each access, so that collectors can be
 * given another source.
 */
open class BuildInfo {
    /** The user-visible OS version, e.g. "14". */
    open val version: String
        get() = Build.VERSION.RELEASE

    open val model: String
        get() = Build.MODEL

    open val manufacturer: String
        get() = Build.MANUFACTURER

    open val product: String
        get() = Build.PRODUCT

    open val hardware: String
        get() = Build.HARDWARE

    open val fingerprint: String
        get() = Build.FINGERPRINT
}
