/*
 * Fetches the SMS status by calling api.searchSmsStatus on the IO dispatcher, passing a string
 * built by decode and an empty JSONObject. decode copies a slice of the shared character table and
 * transforms it in a fixed order. Its params array must hold at least four values: offset, length,
 * shift and rotation.
 */
package support

import br.com.daldadex.textvoice.features.cards.itoken.model.SearchITokenSmsStatusResponse
import kotlinx.coroutines.withContext
import org.json.JSONObject
import kotlinx.coroutines.Dispatchers

class SmsStatusFlow(private val api: ITokenApi) {

    suspend fun fetchSmsStatus(): SearchITokenSmsStatusResponse = withContext(Dispatchers.IO) {
        api.searchSmsStatus(decode(byteArrayOf(), true, intArrayOf()).intern(), JSONObject())
    }

    private companion object {
        /**
         * decode reads length characters starting at params[0], so offset plus length must fit
         * inside this table.
         */
        private var encodedChars: CharArray = charArrayOf()

        // Decodes an obfuscated string constant from the shared character table.
        private fun decode(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = CharArray(length)
            System.arraycopy(encodedChars, offset, chars, 0, length)
            if (flags != null) {
                val decoded = CharArray(length)
                var previous = 0
                for (index in 0 until length) {
                    if (flags[index].toInt() == 1) {
                        // Each output char is twice the input code minus the previous output code,
                        // plus one where the flag is 1. The first char uses zero as its previous
                        // code.
                        decoded[index] = ((chars[index].code shl 1) + 1 - previous).toChar()
                    } else {
                        decoded[index] = ((chars[index].code shl 1) - previous).toChar()
                    }
                    previous = decoded[index].code
                }
                chars = decoded
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // Rotates left by rotation. For example, with length 5 and rotation 2, abcde
                // becomes cdeab.
                val remaining = length - rotation
                System.arraycopy(copy, 0, chars, remaining, rotation)
                System.arraycopy(copy, rotation, chars, 0, remaining)
            }
            if (reverse) {
                val reversed = CharArray(length)
                for (index in 0 until length) {
                    reversed[index] = chars[length - index - 1]
                }
                chars = reversed
            }
            // Applied last, after rotation and reversal, so every final char code is lowered by
            // the same shift.
            if (shift > 0) {
                for (index in 0 until length) {
                    chars[index] = (chars[index].code - params[2]).toChar()
                }
            }
            return String(chars)
        }
    }
}
