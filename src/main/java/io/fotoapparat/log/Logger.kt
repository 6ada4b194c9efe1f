package io.fotoapparat.log

/**
 * Receives the camera library's log messages (o.PreviewAvailableListener ignores them,
 * o.PreviewDestroyedListener writes them to logcat).
 */
interface Logger {

    fun log(message: String)
}
