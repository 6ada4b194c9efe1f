/*
 * A sealed state type with two cases: Message wraps a string and Loading wraps a flag. Both
 * compare and hash by their single value. Each toString builds a label prefix at runtime through
 * its own companion decodeString, then appends the value and a closing parenthesis. The two
 * decoders share no state: Message reads a byte or short table with seed offsets, and Loading xors
 * a char table with a long mask.
 */
package o

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

sealed class Credit {
    class Message(private val message: String) : Credit() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Message) return false

            if (message != other.message) return false

            return true
        }

        override fun hashCode(): Int {
            return message.hashCode()
        }

        override fun toString(): String {
            // Interning makes repeated toString calls share one String instance for the prefix.
            return decodeString(
                -308847240 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                TextUtils.indexOf(
                    "",
                    '0',
                    0
                ) - 83,
                View.resolveSizeAndState(0, 0, 0).toShort(),
                (TextUtils.lastIndexOf(
                    "",
                    '0'
                ) + 1).toByte(),
                -133024613 - KeyEvent.normalizeMetaState(0)
            ).intern() + message + ")"
        }

        companion object {
            /**
             * This table is read only when byteTable is null; byteTable takes priority whenever it
             * is set.
             */
            private var shortTable: ShortArray? = null
            private var byteTable: ByteArray? = byteArrayOf()
            /**
             * seedB, seedC and seedE are added to the length, the first char and the table index
             * respectively inside decodeString.
             */
            private var seedB = 83
            private var seedC = 133024696
            private var seedE = 308847243

            // Rebuilds a string from the byte (or short) table, reading the table backwards
            private fun decodeString(
                offset: Int,
                lengthBase: Int,
                shift: Short,
                mask: Byte,
                first: Int
            ): String {
                val mutableStringBuilder = StringBuilder()
                var length = lengthBase + seedB
                // A computed length of -1 means the real length is stored in the table itself, at
                // position seedE + offset.
                val fromTable = length == -1
                if (fromTable) {
                    val bytes = byteTable
                    length = if (bytes != null) {
                        (bytes[seedE + offset] + seedB).toByte().toInt()
                    } else {
                        (shortTable!![seedE + offset] + seedB).toShort().toInt()
                    }
                }

                // A length of zero or less yields an empty string.
                if (length > 0) {
                    // Reading starts at the far end of the span and walks down with index--. The
                    // extra 1 steps past the length entry when the length came from the table.
                    var index = offset + length - 2 + seedE + (if (fromTable) 1 else 0)
                    // The first char comes directly from first + seedC, not from the table, so the
                    // loop adds length - 1 more chars.
                    var currChar: Char = (first + seedC).toChar()
                    mutableStringBuilder.append(currChar)
                    for (counter in 1 until length) {
                        val bytes = byteTable
                        // Each char is the previous char plus a delta. The delta is the table
                        // entry plus shift, narrowed to the table's element width, then xored with
                        // mask.
                        currChar = if (bytes == null) {
                            (currChar.code + ((shortTable!![index] + shift).toShort().toInt() xor mask.toInt())).toChar()
                        } else {
                            (currChar.code + ((bytes[index] + shift).toByte().toInt() xor mask.toInt())).toChar()
                        }
                        index--
                        mutableStringBuilder.append(currChar)
                    }
                }

                return mutableStringBuilder.toString()
            }
        }
    }

    class Loading(private val loading: Boolean) : Credit() {
        fun isLoading() = loading

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Loading) {
                return false
            }

            return loading == other.loading
        }

        override fun hashCode(): Int {
            return if (loading) 1 else 0
        }

        override fun toString(): String {
            return decodeString(
                (31060 - View.MeasureSpec.getMode(0)).toChar(),
                TextUtils.indexOf("", "", 0) + 22,
                TextUtils.getOffsetAfter("", 0)
            ).intern() + loading + ")"
        }

        companion object {
            private var charTable: CharArray = charArrayOf()
            private var mask = 5318414426142192517

            // Rebuilds a string from the char table by xor-ing each char with the key and the mask
            private fun decodeString(
                key: Char,
                length: Int,
                offset: Int
            ): String {
                val chars = CharArray(length)
                for (i in 0 until length) {
                    // i * mask is a Long product that may wrap. The combined xor is cut to its low
                    // 32 bits and then to a 16-bit Char. offset + length must stay within
                    // charTable.
                    chars[i] = (charTable[offset + i].code.toLong() xor (i * mask) xor key.code.toLong())
                        .toInt().toChar()
                }
                return String(chars)
            }
        }
    }
}
