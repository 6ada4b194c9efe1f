package o

/**
 * [Logger] that ignores every message.
 */
class PreviewAvailableListener : Logger {

    override fun log(message: String) {
    }
}
