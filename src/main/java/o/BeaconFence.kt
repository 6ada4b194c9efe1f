/*
 * Returns the full name of a Koin-resolved class as a CharSequence through a Function1 object, and
 * also runs a private character decoder that works in pairs. invoke is the entry point: it casts
 * its argument and hands off to describe, which calls decodeText before reading the name through
 * getFullName. All three methods, and the companion's init block, update the shared counters
 * counterA and counterD, which a modulo of 128 keeps in 0..127. Apart from those counters, the
 * decoder reads only the companion's charArr table and charB key, through CharGrid helpers.
 */
package o

import kotlin.reflect.KClass
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import kotlin.jvm.internal.Lambda
import org.koin.ext.getFullName

internal class BeaconFence {

    /**
     * Single function object, reachable only through the companion's instance field because the
     * constructor is private; the Lambda arity of 1 matches its one invoke parameter.
     */
    internal class CollectorDescriber private constructor() :
        Lambda<CharSequence>(1), Function1<Any?, CharSequence> {

        /**
         * The argument must be a KClass, or the cast throws ClassCastException. With the starting
         * counterA of 1, counterD becomes (1 + 41) % 128 = 42.
         */
        override fun invoke(collector: Any?): CharSequence {
            counterD = (counterA + 41) % 128
            val result = describe(collector as KClass<*>)
            counterA = (counterD + 23) % 128
            return result
        }

        /**
         * The returned value comes only from getFullName; the decodeText result is interned but
         * not kept.
         */
        fun describe(collector: KClass<*>): CharSequence {
            counterD = (counterA + 25) % 128
            val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            decodeText(
                TextUtils.getOffsetBefore("", 0) + 2,
                (13 - (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1)).toByte(),
                charArrayOf()
            ).intern()
            val result = collector.getFullName() as CharSequence
            counterA = (counterD + 47) % 128
            return result
        }

        /**
         * Decodes chars two at a time by finding each character's row and column in a grid given
         * by CharGrid and key, then reading the replacement from table. A character left outside a
         * pair is only shifted down by offset.
         */
        private fun decodeText(length: Int, offset: Byte, chars: CharArray): String {
            var length = length
            val step = counterD + 9
            counterA = step % 128
            val table = charArr
            val key = charB
            val decoded = CharArray(length)
            // The parity of step decides how a trailing character is handled: on an even step it
            // is taken only when length is 16 or more, on an odd step only when length is odd. For
            // length 5 on an odd step, length drops to 4 and decoded[4] = chars[4] - offset.
            if (step % 2 == 0) {
                if (length ushr 4 != 0) {
                    length--
                    decoded[length] = (chars[length].code - offset).toChar()
                }
            } else if (length % 2 != 0) {
                length--
                decoded[length] = (chars[length].code - offset).toChar()
            }
            var index = 1
            if (length > 1) {
                val start = counterD + 97
                counterA = start % 128
                // An odd start makes the loop begin at index 0; otherwise it starts at 1.
                if (start % 2 != 0) {
                    index = 0
                }
                // characters are decoded in pairs
                while (index < length) {
                    counterD = (counterA + 119) % 128
                    val first = chars[index]
                    // The partner of first depends on the parity of counterD: odd reads
                    // chars[index ushr 1], even reads the neighbour chars[index + 1].
                    val second = if (counterD % 2 != 0) chars[index ushr 1] else chars[index + 1]
                    // Two equal characters skip the grid lookup, and each is shifted down by
                    // offset.
                    if (first == second) {
                        decoded[index] = (first.code - offset).toChar()
                        decoded[index + 1] = (second.code - offset).toChar()
                    } else {
                        val firstRow = CharGrid.rowOf(first, key)
                        val firstColumn = CharGrid.columnOf(first, key)
                        val secondRow = CharGrid.rowOf(second, key)
                        val secondColumn = CharGrid.columnOf(second, key)
                        // Same column: both rows are moved by CharGrid.shift and the column is
                        // kept.
                        if (firstColumn == secondColumn) {
                            val nextFirstRow = CharGrid.shift(firstRow, key)
                            val nextSecondRow = CharGrid.shift(secondRow, key)
                            val firstCell = CharGrid.cellIndex(nextFirstRow, firstColumn, key)
                            val secondCell = CharGrid.cellIndex(nextSecondRow, secondColumn, key)
                            decoded[index] = table[firstCell]
                            decoded[index + 1] = table[secondCell]
                        } else if (firstRow != secondRow) {
                            val firstCell = CharGrid.cellIndex(firstRow, secondColumn, key)
                            val secondCell = CharGrid.cellIndex(secondRow, firstColumn, key)
                            decoded[index] = table[firstCell]
                            decoded[index + 1] = table[secondCell]
                        } else {
                            // Same row: both columns are moved by CharGrid.shift and the rows are
                            // kept.
                            val nextFirstColumn = CharGrid.shift(firstColumn, key)
                            val nextSecondColumn = CharGrid.shift(secondColumn, key)
                            val firstCell = CharGrid.cellIndex(firstRow, nextFirstColumn, key)
                            val secondCell = CharGrid.cellIndex(secondRow, nextSecondColumn, key)
                            decoded[index] = table[firstCell]
                            decoded[index + 1] = table[secondCell]
                        }
                    }
                    // Advancing by two moves past the pair just written at index and index + 1.
                    index += 2
                }
            }
            val str = String(decoded)
            val end = counterA + 31
            counterD = end % 128
            // counterA stays odd, so this branch is never taken
            if (end % 2 != 0) {
                throw NullPointerException()
            }
            return str
        }

        companion object {
            private var counterA = 1
            private var counterD = 0
            /**
             * Lookup table and grid key read by decodeText through CharGrid.
             */
            private var charArr = charArrayOf()
            private var charB = '\u0002'

            @JvmField
            val instance: CollectorDescriber = CollectorDescriber()

            /**
             * Runs once when the companion is initialised; with counterD at 0, step is 25 and
             * counterA becomes 25.
             */
            init {
                val step = counterD + 25
                counterA = step % 128
                // counterD stays even, so this branch is never taken
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
            }
        }
    }

}
