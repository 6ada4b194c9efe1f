@file:JvmName("AndroidDetection")

package core

/**
 * True when the android.os.Build class can be loaded.
 */
private val buildAvailable: Boolean = runCatching {
    // Any failure to load counts as unavailable, because runCatching catches every Throwable.
    Class.forName("android.os.Build")
}.isSuccess

val isAvailable: Boolean
    get() = buildAvailable
