/*
 * Carries an order id that Gson serializes under the JSON key id_pedido. toString places that id
 * between two strings built at run time from a character table.
 */
package o

import com.google.gson.annotations.SerializedName

data class OrderRequest (
    @SerializedName("id_pedido")
    private val orderId: String?
) {
    override fun toString(): String {
        // A null orderId is concatenated as the text null.
        return decode(byteArrayOf(), true, intArrayOf()).intern() + orderId +
            decode(byteArrayOf(), true, intArrayOf()).intern()
    }

    companion object {
        private val table = charArrayOf()

        // Builds a string from a slice of the table: optional bit unpacking, rotation, reversal and subtraction
        private fun decode(bits: ByteArray?, reverse: Boolean, params: IntArray): String {
            val start = params[0]
            val length = params[1]
            val subtrahend = params[2]
            val rotation = params[3]
            var chars = CharArray(length)
            System.arraycopy(table, start, chars, 0, length)
            if (bits != null) {
                val unpacked = CharArray(length)
                var previous = 0
                for (i in 0 until length) {
                    // Each output char is twice the input code plus the bit, minus the previous
                    // output; for codes 50 and 60 with bits 1 and 0 this gives 101 then 19.
                    unpacked[i] = if (bits[i].toInt() == 1) {
                        ((chars[i].code shl 1) + 1 - previous).toChar()
                    } else {
                        ((chars[i].code shl 1) - previous).toChar()
                    }
                    previous = unpacked[i].code
                }
                chars = unpacked
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // Rotates left by rotation places: the five chars abcde with rotation 2 become
                // cdeab.
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                for (i in 0 until length) {
                    reversed[i] = chars[length - i - 1]
                }
                chars = reversed
            }
            if (subtrahend > 0) {
                for (i in 0 until length) {
                    chars[i] = (chars[i].code - params[2]).toChar()
                }
            }
            return String(chars)
        }
    }
}
