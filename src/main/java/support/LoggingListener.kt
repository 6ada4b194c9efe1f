/*
 * Writes the received event values to Timber at priority 4, which is Android's INFO level, with a
 * message prefix built at runtime.
 */
package support

import android.text.TextUtils
import android.view.ViewConfiguration
import timber.log.Timber

class LoggingListener : EventSource.Listener {

    override fun onEvent(first: String, second: String) {
        // The prefix is interned and then joined directly with both arguments, with no separator
        // between them.
        Timber.log(4, decode(charArrayOf(), 47639 - TextUtils.indexOf("", "")).intern() + first + "" + second)
    }

    override fun onEvent() {
        Timber.log(4, decode(charArrayOf(), (ViewConfiguration.getJumpTapTimeout() shr 16) + 12601).intern())
    }

    companion object {
        private var key: Long = 0

        /**
         * The key is set when the companion first initializes, so it is in place before any decode
         * call.
         */
        init {
            key = 3242216804336579644L
        }

        // Restores an obfuscated string: each char is XORed with its index times the salt and with the key.
        private fun decode(cs: CharArray, salt: Int): String {
            val decoded = CharArray(cs.size)
            for (i in cs.indices) {
                // Only the low 16 bits survive the Int and Char conversion, and index 0 adds no
                // salt term, so only the key affects it.
                decoded[i] = (cs[i].code.toLong() xor (i * salt).toLong() xor key).toInt().toChar()
            }
            return String(decoded)
        }
    }
}
