/*
 * Checks backend exceptions. One method compares the error type's name against a fixed string
 * built by decode. The other reports a session error only when the flag passed in is false.
 * Creator is a plain holder for a label and value pair.
 */
package o

import android.view.View
import br.com.daldadex.sdk.android.core.exception.BackendException

public open class Rgb {

    companion object {
        private var counterA = 0
        private var counterB = 1
        private var key = 6640036218106166990L

        // Decodes an obfuscated string literal.
        private fun decode(chars: CharArray, seed: Int): String {
            // Each output char is the input char XOR its index times the seed, XOR the fixed key,
            // truncated back to a char.
            counterB = counterA + 37
            counterB %= 128
            val result = CharArray(chars.size)
            for (index in chars.indices) {
                counterA = counterB + 107
                counterA %= 128
                result[index] = ((chars[index].code xor index * seed).toLong() xor key).toInt().toChar()
            }
            return String(result)
        }
    }

    public class Creator {
        @JvmField
        public var label: String? = null

        @JvmField
        public var value: String? = null
    }

    public open fun checkName(e: BackendException): Boolean {
        counterB = counterA + 47
        counterB %= 128
        val s = e.errorType.name
        if (s == null) {
            counterB = counterA + 7
            counterB %= 128
        }
        // combineMeasuredStates(0, 0) is 0, so the seed passed is 11393. The result is true only
        // when the name equals the decoded string.
        val z = s == decode(charArrayOf(), 11393 - View.combineMeasuredStates(0, 0)).intern()
        counterB = counterA + 79
        counterB %= 128
        return z
    }

    /**
     * Returns true only when z is false and the error type is SESSION. A true z yields false
     * whatever the type.
     */
    public open fun isSessionError(z: Boolean, e: BackendException): Boolean {
        var result = true
        if (!z) {
            counterA = counterB + 83
            counterA %= 128
            if (e.errorType == BackendException.ErrorType.SESSION) {
                counterA = counterB + 19
                counterA %= 128
            } else result = false
        } else result = false
        counterB = counterA + 59
        counterB %= 128
        return result
    }
}
