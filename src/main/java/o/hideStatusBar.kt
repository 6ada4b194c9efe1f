/*
 * Implements hideActionBar by passing the incoming getDisplay to delegate.execute together with a
 * getFractionValue built from a decoded, interned string, then returns the delegate's response
 * unchanged. The companion's decodeString builds that string from cipherData, and the counters it
 * and handle advance never decide the returned value.
 */
package o

import android.text.TextUtils
import android.view.ViewConfiguration

class hideStatusBar(private val delegate: appendTextWithColor) : hideActionBar {

    override suspend fun handle(result: getDisplay): getIntArrayValues {
        val step = guardStep + 5
        guardState = step % 128
        // decodeString takes its arguments in the order key, length, then offset into cipherData.
        val response = delegate.execute(
            getFractionValue.Companion.of(
                decodeString(
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                    TextUtils.indexOf("", '0', 0) + 14,
                    TextUtils.indexOf("", "", 0, 0) + 7
                ).intern()
            ),
            result
        )
        val next = guardState + 107
        guardStep = next % 128
        return response
    }

    companion object {
        // Flow-obfuscation state; has no effect on results
        private var guardStep = 0
        private var guardState = 1
        private var cipherData = charArrayOf()
        private var cipherMultiplier: Long = -530007104743217565L

        // Decodes an obfuscated string by xor with a position-dependent mask
        private fun decodeString(key: Char, length: Int, offset: Int): String {
            val step = guardStep + 93
            guardState = step % 128
            val result = CharArray(length)
            val next = guardState + 51
            guardStep = next % 128
            var index = 0
            while (index < length) {
                // Each output char is cipherData[offset + index] xor index * cipherMultiplier xor
                // key, computed as a Long. The product may overflow, and toInt().toChar() keeps
                // only the low 16 bits, so index 0 is masked by the key alone.
                result[index] = (cipherData[offset + index].code.toLong() xor (index * cipherMultiplier) xor key.code.toLong())
                    .toInt().toChar()
                index++
                val loop = guardStep + 67
                guardState = loop % 128
            }
            return String(result)
        }
    }
}
