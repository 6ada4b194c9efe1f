/*
 * Holds the two possible outcomes of a credentials load. Success wraps a CardLiteral and Error
 * wraps a BackendException. Each type compares and hashes by the value it wraps, and each builds
 * its toString suffix with its own decode helper.
 */
package o

import android.graphics.Color
import app.StringCipher
import br.com.daldadex.sdk.android.core.exception.BackendException

internal sealed class PreviewRequestState {
    class Success(private val credentials: CardLiteral) : PreviewRequestState() {

        fun credentials() = credentials

        /**
         * Two Success values are equal when their credentials are equal, not only when they are
         * the same object.
         */
        override operator fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Success) return false
            return credentials == other.credentials
        }

        override fun hashCode() = credentials.hashCode()

        override fun toString() = "Success(credentials=$credentials" + decode(charArrayOf(), Color.green(0) + 1).intern()

        companion object {
            private const val SEED = -2646397828935133091L

            // Decodes an obfuscated string; the first four chars only seed the xor.
            private fun decode(data: CharArray, length: Int): String {
                // StringCipher.prepare supplies the working buffer, and its first four chars act
                // as the xor key.
                val output = StringCipher.prepare(SEED, data, length)
                var index = 4
                while (index < output.size) {
                    // Each later char is xored with key char index % 4 and with (index - 4) * SEED
                    // as a Long, which wraps on overflow. The result is then cut to its low 16
                    // bits. At index 5, for example, key char 1 and 1 * SEED are used.
                    output[index] = ((output[index].code xor output[index % 4].code).toLong() xor ((index - 4) * SEED)).toInt().toChar()
                    index++
                }
                // The four key chars are left out of the returned text.
                return String(output, 4, output.size - 4)
            }
        }
    }

    class Error(private val exception: BackendException) : PreviewRequestState() {

        fun exception(): BackendException {
            return exception
        }

        /**
         * Errors are equal when their exceptions are equal by equals.
         */
        override operator fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Error) return false
            return exception == other.exception
        }

        override fun hashCode() = exception.hashCode()

        override fun toString() = "Error(exception=$exception" + decode(charArrayOf(), Color.rgb(0, 0, 0) + 16777217).intern()

        companion object {
            private const val KEY_FIRST = '\ubd01'
            private const val KEY_SECOND = '\u2908'
            private const val KEY_THIRD = '\u8519'
            private const val KEY_FOURTH = '\u4075'

            // Decodes an obfuscated string, two chars at a time.
            private fun decode(data: CharArray, length: Int): String {
                // Chars are read in pairs, so data needs an even size.
                val output = CharArray(data.size)
                val pair = CharArray(2)
                var index = 0
                while (index < data.size) {
                    pair[0] = data[index]
                    pair[1] = data[index + 1]
                    // CharPairCipher rewrites each pair in place using the four fixed key chars.
                    CharPairCipher.decrypt(pair, KEY_FIRST, KEY_SECOND, KEY_THIRD, KEY_FOURTH)
                    output[index] = pair[0]
                    output[index + 1] = pair[1]
                    index += 2
                }
                // length trims the decoded text.
                return String(output, 0, length)
            }
        }
    }
}
