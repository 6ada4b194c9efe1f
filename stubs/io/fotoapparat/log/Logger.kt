// Stand-in for the Fotoapparat camera library's logger interface (io.fotoapparat:fotoapparat is not served by the
// registry): only the member that the tree's loggers (o.PreviewAvailableListener, o.PreviewDestroyedListener) override.
package io.fotoapparat.log

/**
 * Receives the camera library's log messages.
 */
interface Logger {

    fun log(message: String)
}
