/*
 * Formats numbers for display and passes an input string to BankCheckListFollowFragment_.transform
 * together with a key string rebuilt from the companion's lookup tables. Every method also
 * advances the companion's shared counters stateA and stateB. Each counter starts at 0 or 1 and is
 * only ever set to a nonnegative sum modulo 128, so it stays in 0..127. The three format methods
 * get their formatters from BankCheckListFollowFragment_.FragmentBuilder_ and return the formatted
 * text unchanged.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.view.View
import android.view.ViewConfiguration

class MasterSwitchProperties {
    companion object {
        private var stateA: Int = 1
        private var byteTable: ByteArray? = null
        private var decodeKey: Int = -601332131
        private var decodeOffset: Int = 30026
        private var stateB: Int = 0
        private var shortTable: ShortArray = shortArrayOf()
        private var baseIndex: Int = 347516006

        // Decodes a string from the lookup tables.
        private fun stateC(start: Int, lengthKey: Int, shift: Short, mask: Byte, first: Int): String {
            // The output length is lengthKey plus decodeOffset. For example, a lengthKey of -30027
            // plus 30026 gives -1, and only that value makes the code read the real length from a
            // table entry instead.
            val builder = StringBuilder()
            var length = lengthKey + decodeOffset
            val marker = if (length == -1) 52 else 68
            var extra = 0
            var count = 1
            // lookup is 1 only when marker is 52, which happens only when the computed length was
            // -1.
            val lookup = if (marker != 52) 0 else 1
            if (lookup != 0) {
                val step = stateB + 17
                stateA = step % 128
                if (step % 2 == 0) {
                    val bytes = byteTable
                    // always throws NullPointerException
                    (null as MasterSwitchProperties?)!!.hashCode()
                    val missing = if (bytes != null) 0 else 1
                    length = if (missing == 1) {
                        (shortTable[baseIndex + start] + decodeOffset).toShort().toInt()
                    } else {
                        (byteTable!![baseIndex + start] + decodeOffset).toByte().toInt()
                    }
                } else if (byteTable == null) {
                    // On this path the length entry at baseIndex + start comes from shortTable if
                    // byteTable is null, and otherwise from byteTable. The sum with decodeOffset
                    // is narrowed to a short or byte before use.
                    length = (shortTable[baseIndex + start] + decodeOffset).toShort().toInt()
                } else {
                    length = (byteTable!![baseIndex + start] + decodeOffset).toByte().toInt()
                }
            }
            // A zero or negative length skips the loop, so the result is an empty string.
            if (length > 0) {
                // The table is read backwards. The start position is start + length - 2 +
                // baseIndex, moved by extra when the counter step is even, and it drops by one for
                // each character.
                val base = start + length - 2 + baseIndex
                if (lookup != 0) {
                    val step = stateA + 11
                    stateB = step % 128
                    if (step % 2 == 0) {
                        extra = 1
                    }
                }
                var position = base + extra
                // The first character is first plus decodeKey. It is appended before the loop,
                // which is why count starts at 1 and the loop adds length - 1 more characters.
                var c = (first + decodeKey).toChar()
                builder.append(c)
                while (count < length) {
                    val next: Int
                    if (byteTable != null) {
                        val bytes = byteTable!!
                        next = position - 1
                        val value = bytes[position]
                        // Each later character is the previous one plus the table value, shifted
                        // by shift, narrowed to a byte and XORed with mask.
                        c += (value + shift).toByte().toInt() xor mask.toInt()
                        val step = stateB + 13
                        stateA = step % 128
                        step % 2
                    } else {
                        val shorts = shortTable
                        next = position - 1
                        // When byteTable is null, shortTable supplies the values, narrowed to a
                        // short instead of a byte.
                        c += (shorts[position] + shift).toShort().toInt() xor mask.toInt()
                    }
                    position = next
                    builder.append(c)
                    count++
                }
            }
            return builder.toString()
        }
    }

    /**
     * The key string's arguments come from platform calls on constant inputs. The decoded string
     * is interned before transform receives it along with s.
     */
    fun protect(s: String): String {
        val modulus = MasterSwitchProperties.stateB + 117
        MasterSwitchProperties.stateA = modulus % 128
        modulus % 2
        val result = BankCheckListFollowFragment_.transform(
            stateC(
                -347516003 - ImageFormat.getBitsPerPixel(0),
                -30027 - (ViewConfiguration.getLongPressTimeout() shr 16),
                View.MeasureSpec.getSize(0).toShort(),
                (ViewConfiguration.getScrollBarFadeDuration() shr 16).toByte(),
                601332231 - Color.red(0)
            ).intern(), s
        )
        val modulo = MasterSwitchProperties.stateB + 83
        MasterSwitchProperties.stateA = modulo % 128
        modulo % 2
        return result
    }

    /**
     * Formats d with the rate formatter and returns the text.
     */
    fun formatRate(d: Double): String {
        val step = MasterSwitchProperties.stateB + 93
        MasterSwitchProperties.stateA = step % 128
        step % 2
        val key = BankCheckListFollowFragment_.FragmentBuilder_.rateFormat().format(d)
        val modulo = MasterSwitchProperties.stateA + 49
        MasterSwitchProperties.stateB = modulo % 128
        modulo % 2
        return key
    }

    /**
     * Formats d with the amount formatter and returns the text.
     */
    fun formatAmount(d: Double): String {
        val step = MasterSwitchProperties.stateA + 15
        MasterSwitchProperties.stateB = step % 128
        step % 2
        val key = BankCheckListFollowFragment_.FragmentBuilder_.amountFormat().format(d)
        val modulo = MasterSwitchProperties.stateB + 23
        MasterSwitchProperties.stateA = modulo % 128
        modulo % 2
        return key
    }

    /**
     * Formats d with the percent formatter and returns the text.
     */
    fun formatPercent(d: Double): String {
        val step = MasterSwitchProperties.stateB + 97
        MasterSwitchProperties.stateA = step % 128
        step % 2
        val key = BankCheckListFollowFragment_.FragmentBuilder_.percentFormat().format(d)
        val modulo = MasterSwitchProperties.stateA + 33
        MasterSwitchProperties.stateB = modulo % 128
        if ((if (modulo % 2 == 0) 0 else 1) != 0) {
            18 / 0
            return key
        }
        return key
    }
}
