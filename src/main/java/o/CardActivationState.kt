/*
 * Models an activation status whose Error case carries an ITErrorCodeError. Its toString builds a
 * prefix from a char table and then appends the error and a closing parenthesis.
 */
package o

import android.view.View

open class CardActivationState {
    sealed class Status {
        data class Error(val error: ITErrorCodeError) : Status() {

            /**
             * Offset is 127 minus View.getDefaultSize(0, 0). With a zero measure spec that call
             * returns its size argument of 0, so the offset is 127.
             */
            override fun toString(): String =
                decode(byteArrayOf(), null, null, 127 - View.getDefaultSize(0, 0)).intern() + error + ")"

            companion object {
                private val table = charArrayOf()
                private val base = 197
                private val fromBytes = true
                private val fromChars = true

                // Rebuilds a text from the lookup table, reading the given indices back to front.
                private fun decode(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, offset: Int): String {
                    val source = table
                    val shift = base
                    // The flags are checked in order: bytes, then chars, then ints. The first flag
                    // that is true picks the input array, and that array must be non-null or !!
                    // throws.
                    if (fromBytes) {
                        val length = bytes!!.size
                        val out = CharArray(length)
                        for (index in 0 until length) {
                            // Each output char is table[byte + offset] minus base. For example,
                            // byte 3 with offset 127 reads table[130] and subtracts 197; an index
                            // outside the table throws.
                            out[index] = source[bytes[length - 1 - index] + offset] - shift
                        }
                        return String(out)
                    }
                    if (fromChars) {
                        val length = chars!!.size
                        val out = CharArray(length)
                        for (index in 0 until length) {
                            // For char input the offset is subtracted from the char code instead
                            // of added.
                            out[index] = source[chars[length - 1 - index].code - offset] - shift
                        }
                        return String(out)
                    }
                    val length = ints!!.size
                    val out = CharArray(length)
                    for (index in 0 until length) {
                        out[index] = source[ints[length - 1 - index] - offset] - shift
                    }
                    return String(out)
                }
            }
        }
    }
}
