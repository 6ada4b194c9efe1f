/*
 * Fetches a daily limit on the IO dispatcher, passing the wrapped API three strings rebuilt at
 * call time followed by the four caller arguments in their given order.
 */
package app

import android.graphics.ImageFormat
import android.os.Process
import android.view.KeyEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReceiptCodeType(private val data: ReceiptCodeApi) {

    companion object {
        private const val DECODE_KEY = -1985013302438177155L

        // Decodes an obfuscated string constant.
        private fun decode(instant: CharArray, symbol: Int): String {
            val chars = StringDecoder.decode(DECODE_KEY, instant, symbol)
            var standardRepeat = 4
            // From index 4 on, each char is XORed with one of the first four chars (index mod 4)
            // and with its offset from 4 times the key. For example, index 6 uses char 2 and twice
            // the key.
            while (standardRepeat < chars.size) {
                val mixed = (chars[standardRepeat].code xor chars[standardRepeat % 4].code).toLong() xor
                        (standardRepeat - 4).toLong() * DECODE_KEY
                chars[standardRepeat] = mixed.toInt().toChar()
                standardRepeat++
            }
            // The first four chars only seed the mixing and are left out of the result.
            return String(chars, 4, chars.size - 4)
        }
    }

    suspend fun getDailyLimit(
        packageManager: String?,
        stonesTimer: String?,
        androidCrypto: String?,
        inlineURL: String?
    ): ApiResponse<DailyLimit> =
        withContext(Dispatchers.IO) {
            data.fetchDailyLimit(
                decode(charArrayOf(), -Process.getGidForName("")).intern(),
                decode(charArrayOf(), -ImageFormat.getBitsPerPixel(0)).intern(),
                decode(charArrayOf(), 1 - KeyEvent.keyCodeFromString("")).intern(),
                packageManager,
                stonesTimer,
                androidCrypto,
                inlineURL
            )
        }
}
