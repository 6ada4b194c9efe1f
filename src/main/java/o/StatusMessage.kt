/*
 * Holds a status and a message read through Gson and renders them in toString. The text around
 * each field comes from a private decoder that cuts a slice of a shared character table and passes
 * it through fixed steps.
 */
package o

import com.google.gson.annotations.SerializedName

// Modelo serializado pelo Gson com os campos "status" e "mensagem".
data class StatusMessage(
    @SerializedName("status") val status: String? = "",
    @SerializedName("mensagem") val message: String? = ""
) {

    /**
     * The first label is decoded with reverse set and the second without. Both pass an empty flags
     * array.
     */
    override fun toString() =
        decode(ByteArray(0), true, IntArray(0)).intern() + status +
            decode(ByteArray(0), false, IntArray(0)).intern() + message +
            ")"

    companion object {
        private val table = CharArray(0)

        // Extrai um trecho da tabela e o decodifica: aplica os bits, rotaciona,
        // inverte se pedido e subtrai o deslocamento.
        private fun decode(flags: ByteArray?, reverse: Boolean, key: IntArray): String {
            // The key holds, in order, the table start, slice length, subtraction offset and
            // rotation. Start plus length must fit in the table, or arraycopy throws.
            val start = key[0]
            val length = key[1]
            val offset = key[2]
            val rotation = key[3]
            var chars = CharArray(length)
            System.arraycopy(table, start, chars, 0, length)
            if (flags != null) {
                val decoded = CharArray(length)
                var previous = 0
                for (i in 0 until length) {
                    decoded[i] = if (flags[i].toInt() == 1) {
                        ((chars[i].code shl 1) + 1 - previous).toChar()
                    } else {
                        ((chars[i].code shl 1) - previous).toChar()
                    }
                    previous = decoded[i].code
                }
                chars = decoded
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val rest = length - rotation
                // Rotates left by rotation: with length 5 and rotation 2, abcde becomes cdeab.
                System.arraycopy(copy, 0, chars, rest, rotation)
                System.arraycopy(copy, rotation, chars, 0, rest)
            }
            if (reverse) {
                val reversed = CharArray(length)
                for (i in 0 until length) {
                    reversed[i] = chars[length - i - 1]
                }
                chars = reversed
            }
            if (offset > 0) {
                for (i in 0 until length) {
                    chars[i] = (chars[i].code - offset).toChar()
                }
            }
            return String(chars)
        }
    }
}
