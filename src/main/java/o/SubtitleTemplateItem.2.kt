package o

import androidx.appcompat.app.AppCompatActivity
import java.nio.ByteBuffer

// Holds static state and a helper that loads a table of characters from an encoded string.
class SubtitleTemplateItem {
    companion object {
        private var currentActivity: AppCompatActivity? = null

        private var recoveryKey: Long = 0

        private var chars: CharArray? = null

        internal fun loadChars() {
            val loaded = CharArray(5463)
            ByteBuffer.wrap(("" +
                    "").toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(loaded, 0, 5463)
            chars = loaded
            recoveryKey = -6358379938309897601L
        }
    }
}
