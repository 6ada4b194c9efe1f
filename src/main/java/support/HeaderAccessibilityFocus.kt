/*
 * Sets a title on the wrapped SelectDateView_ each time the header state changes, which is how
 * this class implements HeaderMenuProfileListener. The state's ordinal picks one of two text
 * constants. Each constant comes from decrypt with a seed char and an offset worked out at runtime
 * from platform calls, and is then interned. Any other ordinal throws
 * NoWhenBranchMatchedException. decrypt copies its key and counter arrays before changing them, so
 * every call starts from the same state.
 */
package support

import android.graphics.ImageFormat
import android.os.SystemClock
import android.view.ViewConfiguration
import kotlin.NoWhenBranchMatchedException
import br.com.daldadex.pf.ui.view.custom.redesign.DashMenuHeaderView_
import o.KeyStream

class HeaderAccessibilityFocus(private val view: SelectDateView_) : HeaderMenuProfileListener {

    companion object {
        /**
         * These three companion fields are shared by all instances and are XORed into every output
         * character in decrypt.
         */
        private var cipherInt: Int = 0
        private var cipherChar: Char = '\u6388'
        private var cipherLong: Long = 0L
    }

    override fun onStateChanged(state: DashMenuHeaderView_) {
        val text = when (state.ordinal) {
            // The shift by 16 leaves 0 for any fling velocity from 0 to 65535, so the offset is
            // then 1771418497.
            0 -> decrypt(
                charArrayOf(),
                charArrayOf(),
                (ImageFormat.getBitsPerPixel(0) + 38801).toChar(),
                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1771418497,
                charArrayOf()
            ).intern()

            1 -> {
                val threadTime = SystemClock.currentThreadTimeMillis()
                val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                // The seed is 17354 minus the sign of comparing threadTime with -1, and the offset
                // is 1 minus the sign of comparing keyTimeout with 0. With a non-negative thread
                // time and a positive timeout these give 17353 and 0.
                decrypt(
                    charArrayOf(),
                    charArrayOf(),
                    (17354 - threadTime.compareTo(-1L)).toChar(),
                    1 - keyTimeout.compareTo(0L),
                    charArrayOf()
                ).intern()
            }

            else -> throw NoWhenBranchMatchedException()
        }
        view.setTitle(text, null)
    }

    // Decodes an obfuscated string constant.
    private fun decrypt(
        input: CharArray,
        keyState: CharArray,
        seed: Char,
        offset: Int,
        counterState: CharArray
    ): String {
        val key = keyState.clone()
        val counter = counterState.clone()
        // Only key[0] is mixed with the seed and only counter[2] is moved by offset. The clones
        // keep the caller's arrays unchanged.
        key[0] = (seed.code xor key[0].code).toChar()
        counter[2] = counter[2] + offset
        val output = CharArray(input.size)
        for (i in input.indices) {
            // KeyStream.advance updates key and counter for position i, and then key[(i + 3) % 4]
            // is used: index 3 for i = 0 and index 0 for i = 1.
            KeyStream.advance(key, counter, i)
            output[i] = (input[i].code.toLong() xor key[(i + 3) % 4].code.toLong() xor cipherLong xor
                    cipherInt.toLong() xor cipherChar.code.toLong()).toInt().toChar()
        }
        return String(output)
    }
}
