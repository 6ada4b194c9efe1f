package o

import io.fotoapparat.log.Logger

/**
 * [Logger] that ignores every message.
 */
class PreviewAvailableListener : Logger {

    override fun log(message: String) {
    }
}
