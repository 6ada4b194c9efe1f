package o

import io.fotoapparat.log.Logger

/**
 * [Logger] that writes every message to logcat at debug level.
 */
class PreviewDestroyedListener : Logger {

    override fun log(s: String) {
        android.util.Log.d("Fotoapparat", s)
    }
}
