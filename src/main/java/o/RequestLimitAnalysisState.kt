/*
 * Models the outcome of a request-limit analysis load as a closed set: a Success carrying one
 * flag, or a single Failure object. Success compares by that flag and builds its text form from a
 * decoded prefix, the flag and a closing parenthesis.
 */
package o

import android.view.View
import android.view.ViewConfiguration

sealed class RequestLimitAnalysisState {
    class Success(val showRequestLimitAnalysis: Boolean) : RequestLimitAnalysisState() {
        /**
         * Two Success values are equal exactly when their flags match; anything else, Failure
         * included, is unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Success) return false

            if (showRequestLimitAnalysis != other.showRequestLimitAnalysis) return false

            return true
        }

        override fun hashCode(): Int {
            // Matches equals: true hashes to 1 and false to 0, so equal instances hash alike.
            return if (showRequestLimitAnalysis) 1 else 0
        }

        /**
         * intern lets repeated calls share one pooled prefix instance before the flag and
         * parenthesis are appended.
         */
        override fun toString(): String = decode(
            charArrayOf(),
            charArrayOf(),
            (15989 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
            -1419464940 - View.resolveSizeAndState(0, 0, 0),
            charArrayOf()
        ).intern() + showRequestLimitAnalysis + ")"

        private companion object {
            private const val KEY_MASK = 2159166379216761480L
            /**
             * Mixed into every decoded character along with KEY_MASK.
             */
            private var keyOffset = 0
            private var keyChar = '\u0000'

            // Decodes an obfuscated string literal using a rolling key.
            private fun decode(data: CharArray, key: CharArray, seed: Char, shift: Int, state: CharArray): String {
                // The copies keep the caller's arrays unchanged, since the next steps write into
                // keyCopy and stateCopy.
                val keyCopy = key.clone()
                val stateCopy = state.clone()
                keyCopy[0] = (seed.code xor keyCopy[0].code).toChar()
                stateCopy[2] = stateCopy[2] + shift
                val length = data.size
                val result = CharArray(length)
                for (index in 0 until length) {
                    KeyStream.advance(keyCopy, stateCopy, index)
                    // Each output char XORs the input with key slot (index + 3) % 4, so index 0
                    // uses slot 3 and index 1 uses slot 0, which means keyCopy needs at least four
                    // entries; the mask and both fields follow, and the result is cut back to a
                    // char.
                    result[index] = ((data[index].code xor keyCopy[(index + 3) % 4].code).toLong()
                            xor KEY_MASK
                            xor keyOffset.toLong()
                            xor keyChar.code.toLong()).toInt().toChar()
                }
                return String(result)
            }
        }
    }

    /**
     * Failure carries no data, so one shared object serves every failed load.
     */
    object Failure : RequestLimitAnalysisState()
}
