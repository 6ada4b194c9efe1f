/*
 * Extends DeviceProductCollector and adds a static helper that wraps any value in an
 * already-initialized Lazy.
 */
package app

import o.DeviceProductCollector

internal open class OrientationFactory : DeviceProductCollector() {

    companion object {
        @JvmStatic
        fun <T> wrap(value: T): Lazy<T> = lazyOf(value)
    }
}
