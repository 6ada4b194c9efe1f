/*
 * Three checks each ask a ChequeCommonQuestions_.FragmentBuilder_ whether a key is enabled and
 * return its answer; the key comes from decode and is interned first. decode chooses one input
 * array through its flags: decodeBytes is checked first, then ints are used when decodeChars is
 * false, and chars otherwise. It reads the chosen array from its end back to its start, adjusts
 * each value by offset to index cipherTable, and subtracts shift from the character it finds. Each
 * method advances the shared counters flowStep and flowIndex modulo 128.
 */
package o

import android.graphics.Color
import android.view.ViewConfiguration

/**
 * No instance state; all members live in the companion object.
 */
class ChequeConfirmationLotHelper {
    companion object {
        // Flow counters; their parity selects the guarded branches below.
        private var flowStep: Int = 1
        private var flowIndex: Int = 0
        private var cipherTable: CharArray = charArrayOf()
        /**
         * decodeBytes is tested before decodeChars, so while it is true the byte path runs and the
         * other two arrays are never read.
         */
        private var decodeChars: Boolean = true
        private var decodeBytes: Boolean = true
        /**
         * Subtracted from each character code taken from cipherTable.
         */
        private var shift: Int = 228

        /**
         * The offset is 127 minus the scroll bar size shifted right by 8, so any bar narrower than
         * 256 px gives 127.
         */
        @JvmStatic
        fun checkFirst(builder: ChequeCommonQuestions_.FragmentBuilder_): Boolean {
            val step = flowIndex + 3
            flowStep = step % 128
            val enabled = builder.isEnabled(
                decode(byteArrayOf(), null, null, 127 - (ViewConfiguration.getScrollBarSize() shr 8)).intern()
            )
            val next = flowIndex + 65
            flowStep = next % 128
            if (next % 2 != 0) {
                return enabled
            }
            val size = (null as Array<Any>?)!!.size
            return enabled
        }

        @JvmStatic
        fun checkSecond(builder: ChequeCommonQuestions_.FragmentBuilder_): Boolean {
            val step = flowStep + 91
            flowIndex = step % 128
            val key: String
            // Parity picks the offset formula: the even branch gives 127 for any fling velocity
            // under 65536. The odd branch gives 59 divided by velocity times 77, which is 0 once
            // that product passes 59, as with 8000 * 77.
            if (step % 2 == 0) {
                key = decode(
                    byteArrayOf(), null, null,
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 127
                )
            } else {
                key = decode(
                    byteArrayOf(), null, null,
                    59 / (ViewConfiguration.getMaximumFlingVelocity() * 77)
                )
            }
            return builder.isEnabled(key.intern())
        }

        /**
         * Color.blue(0) is 0, so this key is decoded with offset 127.
         */
        @JvmStatic
        fun checkThird(builder: ChequeCommonQuestions_.FragmentBuilder_): Boolean {
            val step = flowStep + 85
            flowIndex = step % 128
            val enabled = builder.isEnabled(
                decode(byteArrayOf(), null, null, 127 - Color.blue(0)).intern()
            )
            val next = flowIndex + 113
            flowStep = next % 128
            return enabled
        }

        // Decodes an obfuscated string from whichever array the flags select.
        @JvmStatic
        private fun decode(bytes: ByteArray, chars: CharArray?, ints: IntArray?, offset: Int): String {
            val step = flowStep + 115
            flowIndex = step % 128
            val table = cipherTable
            val charShift = shift
            if (decodeBytes) {
                val length = bytes.size
                val result = CharArray(length)
                var index = 0
                while (index < length) {
                    val next = flowStep + 35
                    flowIndex = next % 128
                    if (next % 2 != 0) {
                        result[index] = (table[bytes[length / 1 % index] + offset].code shl charShift).toChar()
                        index += 58
                        continue
                    }
                    // Output runs in reverse: for three bytes, result[0] comes from bytes[2] and
                    // result[2] from bytes[0]; a byte of -127 with offset 127 indexes table[0].
                    result[index] = (table[bytes[length - 1 - index] + offset].code - charShift).toChar()
                    index++
                }
                return String(result)
            }
            // The int path subtracts offset from each value before indexing, unlike the byte path,
            // which adds it.
            if (!decodeChars) {
                val length = ints!!.size
                val result = CharArray(length)
                for (index in 0 until length) {
                    val next = flowIndex + 81
                    flowStep = next % 128
                    result[index] = (table[ints[length - 1 - index] - offset].code - charShift).toChar()
                }
                return String(result)
            }
            // The char path indexes by each character's code minus offset, again reading from the
            // last element backwards.
            val next = flowIndex + 95
            flowStep = next % 128
            val length = chars!!.size
            val result = CharArray(length)
            for (index in 0 until length) {
                result[index] = (table[chars[length - 1 - index].code - offset].code - charShift).toChar()
            }
            return String(result)
        }
    }
}
