/*
 * Holds a card invoice's status, detailed status and optional summary, which Gson maps by the
 * serialized names. The text form is built from labels that a private routine rebuilds out of one
 * character table shared by the companion object.
 */
package br.com.daldadex.pf.domain.model

import com.google.gson.annotations.SerializedName
import br.com.daldadex.pf.api.model.CreditCardInvoice

data class CardInvoice(
        @SerializedName("status") val status: String,
        @SerializedName("status_detalhado") val detailedStatus: String,
        @SerializedName("resumo") val summary: CreditCardInvoice?
) {
    override fun toString(): String {
        // Each label is rebuilt and then interned, so equal labels share one string instance. A
        // null summary is appended as "null".
        return decode(byteArrayOf(), false, intArrayOf()).intern() + status +
                decode(byteArrayOf(), false, intArrayOf()).intern() + detailedStatus +
                decode(byteArrayOf(), true, intArrayOf()).intern() +
                summary + ")"
    }

    companion object {
        /**
         * Every decode call copies its slice from this table, so start plus length must stay
         * within its size.
         */
        private var encoded: CharArray = CharArray(0)

        // Rebuilds a string from a slice of the encoded table:
        // params = [start, length, offset, rotation]
        private fun decode(bits: ByteArray?, reverse: Boolean, params: IntArray): String {
            val start = params[0]
            val length = params[1]
            val offset = params[2]
            val rotation = params[3]
            var result = CharArray(length)
            System.arraycopy(encoded, start, result, 0, length)
            if (bits != null) {
                val unpacked = CharArray(length)
                var c = '\u0000'
                for (i in 0 until length) {
                    if (bits[i].toInt() == 1) {
                        // Each output character is twice the stored code plus the flag bit, minus
                        // the previous output character. That is why decoding runs left to right:
                        // stored 50, bit 1 and previous 40 give 61.
                        unpacked[i] = ((result[i].code shl 1) + 1 - c.code).toChar()
                    } else {
                        unpacked[i] = ((result[i].code shl 1) - c.code).toChar()
                    }
                    c = unpacked[i]
                }
                result = unpacked
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                // This is a left rotation: with length 5 and rotation 2, copy[0..1] moves to the
                // end and copy[2..4] to the front.
                System.arraycopy(copy, 0, result, length - rotation, rotation)
                System.arraycopy(copy, rotation, result, 0, length - rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                for (i in 0 until length) {
                    reversed[i] = result[length - i - 1]
                }
                result = reversed
            }
            if (offset > 0) {
                for (i in 0 until length) {
                    // The offset is subtracted last, after unpacking, rotation and reversal.
                    result[i] = (result[i].code - params[2]).toChar()
                }
            }
            return String(result)
        }
    }

}
