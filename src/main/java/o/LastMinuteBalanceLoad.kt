/*
 * Loads a DetailModel by calling DetailService.valueOf on the IO dispatcher, passing the caller's
 * data along with three strings built by a local char-pair decoder. The decoder runs
 * CharPairCipher.decrypt over pairs of chars using four fixed key chars.
 */
package o

import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LastMinuteBalanceLoad(private val detailService: DetailService) {

    suspend fun loadBalance(data: String): DetailModel {
        // withContext moves the service call off the caller's thread and suspends until it
        // returns.
        return withContext(Dispatchers.IO) {
            detailService.valueOf(
                decodeChars(CharArray(0), 36 - TextUtils.getOffsetBefore("", 0)).intern(),
                data,
                decodeChars(CharArray(0), 4 - (ViewConfiguration.getTouchSlop() shr 8)).intern(),
                decodeChars(CharArray(0), View.MeasureSpec.getMode(0) + 5).intern()
            )
        }
    }

    companion object {
        private const val FIRST_KEY = '\u7a56'
        private const val SECOND_KEY = '\ue33f'
        private const val THIRD_KEY = '\udc70'
        private const val FOURTH_KEY = '\u6975'

        // Deciphers the encoded chars two at a time and keeps the first `length` chars.
        private fun decodeChars(encoded: CharArray, length: Int): String {
            val decoded = CharArray(encoded.size)
            val pair = CharArray(2)
            var index = 0
            // Reads two chars per step, so the input length is expected to be even.
            while (index < encoded.size) {
                pair[0] = encoded[index]
                pair[1] = encoded[index + 1]
                // decrypt works in place on the pair buffer, which is why its contents are copied
                // back after each call.
                CharPairCipher.decrypt(pair, FIRST_KEY, SECOND_KEY, THIRD_KEY, FOURTH_KEY)
                decoded[index] = pair[0]
                decoded[index + 1] = pair[1]
                index += 2
            }
            return String(decoded, 0, length)
        }
    }
}
