/*
 * Wraps a BackendException in one of two sealed variants whose equals and hashCode delegate to the
 * wrapped exception, so wrappers of equal exceptions compare equal only within the same variant.
 * Each variant's toString builds a prefix string at runtime with its private decode helper,
 * interns that prefix, and appends the exception and a closing parenthesis.
 */
package common

import android.os.Process
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import br.com.daldadex.sdk.android.core.exception.BackendException
import support.CharCipher

sealed class DecodedExceptions {

    class Primary(private val exception: BackendException) : DecodedExceptions() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Primary) return false

            return this.exception == other.exception
        }

        override fun hashCode(): Int = exception.hashCode()

        /**
         * The decode arguments come from platform calls made on every toString, and interning lets
         * repeated calls share one canonical String for the prefix.
         */
        override fun toString(): String = decode(
            -851228426 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
            ExpandableListView.getPackedPositionGroup(0L) - 39,
            (29 - TextUtils.lastIndexOf("", '0', 0)).toShort(),
            (-88 - TextUtils.lastIndexOf("", '0', 0)).toByte(),
            (ViewConfiguration.getLongPressTimeout() shr 16) + 1643210302
        ).intern() + exception + ")"

        private companion object {
            private const val CHAR_OFFSET = -1643210234
            private const val LENGTH_OFFSET = 67
            private const val TABLE_OFFSET = 851228434
            private val table: ByteArray? = byteArrayOf()
            private val wideTable: ShortArray? = null

            // Rebuilds an encoded string literal from the lookup table, walking it backwards
            fun decode(index: Int, lengthKey: Int, shift: Short, mask: Byte, seed: Int): String {
                val builder = StringBuilder()
                // Length is lengthKey plus LENGTH_OFFSET; for example, a lengthKey of -68 gives
                // -1, which selects the length stored in the table.
                var length = lengthKey + LENGTH_OFFSET
                // A length of -1 means the real length is stored in the table itself
                val lengthInTable = length == -1
                if (lengthInTable) {
                    // The byte table is used whenever it is non-null, and the short table is read
                    // only when table is null.
                    length = if (table != null) {
                        (table[TABLE_OFFSET + index] + LENGTH_OFFSET).toByte().toInt()
                    } else {
                        (wideTable!![TABLE_OFFSET + index] + LENGTH_OFFSET).toShort().toInt()
                    }
                }
                // A zero or negative length skips the loop and returns an empty string.
                if (length > 0) {
                    // Reading starts at this string's last table entry and moves down. When the
                    // length came from the table, the extra 1 skips over that length entry.
                    var position = index + length - 2 + TABLE_OFFSET + (if (lengthInTable) 1 else 0)
                    // The first char comes straight from seed rather than from the table, so only
                    // length - 1 table entries are read.
                    var current = (seed + CHAR_OFFSET).toChar()
                    builder.append(current)
                    repeat(length - 1) {
                        val step = if (table != null) {
                            (table[position] + shift).toByte().toInt() xor mask.toInt()
                        } else {
                            (wideTable!![position] + shift).toShort().toInt() xor mask.toInt()
                        }
                        position--
                        current = (current.code + step).toChar()
                        builder.append(current)
                    }
                }
                return builder.toString()
            }
        }
    }

    class Secondary(val exception: BackendException) : DecodedExceptions() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Secondary) return false

            return this.exception == other.exception
        }

        override fun hashCode(): Int = exception.hashCode()

        override fun toString(): String = decode(charArrayOf(), 1 - ((Process.getThreadPriority(0) + 20) shr 6))
            .intern() + exception + ")"

        private companion object {
            private const val KEY = 5523849044406865737L

            // Unmasks an encoded string literal; the first four chars only seed the mask
            fun decode(chars: CharArray, count: Int): String {
                val decoded = CharCipher.decode(KEY, chars, count)
                var index = 4
                while (index < decoded.size) {
                    // Each char from index 4 onward is xored with one of the first four chars,
                    // chosen by index % 4, and with (index - 4) * KEY, keeping the low 16 bits;
                    // index 5, for example, uses decoded[1] and 1 * KEY.
                    decoded[index] = ((decoded[index].code xor decoded[index % 4].code).toLong() xor (index - 4) * KEY)
                        .toInt().toChar()
                    index++
                }
                // The first four chars only seed the mask, so they are dropped from the returned
                // string.
                return String(decoded, 4, decoded.size - 4)
            }
        }
    }
}
