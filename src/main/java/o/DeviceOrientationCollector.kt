/*
 * Returns a fixed KotlinVersion 1.5.31, callable statically from Java.
 */
package o

internal object DeviceOrientationCollector {
    @JvmStatic
    fun get(): KotlinVersion = KotlinVersion(1, 5, 31)
}
