/*
 * Holds an offer lock flag and an offer type that Gson reads from JSON keys through the field
 * annotations. Only the flag is exposed, and equals and hashCode compare by both fields. toString
 * builds its text from companion decodeString segments. decodeString copies a slice of table, then
 * unpacks bits, rotates, reverses and subtracts, in that order.
 */
package o

import com.google.gson.annotations.SerializedName

/**
 * Offer lock indicator and offer type, as (de)serialized by Gson.
 */
class OfferLockData(
    @field:SerializedName("indicador_bloqueio_oferta")
    private val offerLockIndicator: Boolean = false,
    @field:SerializedName("tipo_oferta")
    private val offerType: String = ""
) {

    /**
     * Checks if the offer is locked or not.
     *
     * @return true if the offer is locked, false otherwise.
     */
    fun isOfferLocked(): Boolean {
        return this.offerLockIndicator
    }

    /**
     * Value equality over both fields, consistent with hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfferLockData) return false

        if (offerLockIndicator != other.offerLockIndicator) return false
        if (!offerType.equals(other.offerType)) return false

        return true
    }

    /**
     * Seeds with 1 or 0 for the flag, then folds in the type's hash: for true and "a", 31 * 1 + 97
     * = 128.
     */
    override fun hashCode(): Int {
        var result = if (offerLockIndicator) 1 else 0
        result = 31 * result + offerType.hashCode()
        return result
    }

    /**
     * Each decoded segment is interned, then a field value follows it and a closing parenthesis
     * ends the text.
     */
    override fun toString(): String = decodeString(byteArrayOf(), false, intArrayOf()).intern() + offerLockIndicator +
        decodeString(byteArrayOf(), true, intArrayOf()).intern() + offerType + ")"

    companion object {
        private var table = CharArray(0)

        /**
         * Decodes a string from [table]: optional bit unpacking, rotation,
         * reversal and a per-character offset, driven by [params].
         */
        private fun decodeString(packedBits: ByteArray?, reverse: Boolean, params: IntArray): String {
            // params holds offset, length, subtrahend and rotation in that order, and offset plus
            // length must fit inside table.
            val offset = params[0]
            val length = params[1]
            val subtrahend = params[2]
            val rotation = params[3]
            var chars = CharArray(length)
            System.arraycopy(table, offset, chars, 0, length)
            if (packedBits != null) {
                val unpacked = CharArray(length)
                var previous = '\u0000'
                for (index in 0 until length) {
                    if (packedBits[index].toInt() == 1) {
                        // Each char is twice the source code plus the bit minus the previous
                        // output: source 65, bit 1, previous 0 gives 131.
                        unpacked[index] = ((chars[index].code shl 1) + 1 - previous.code).toChar()
                    } else {
                        unpacked[index] = ((chars[index].code shl 1) - previous.code).toChar()
                    }
                    previous = unpacked[index]
                }
                chars = unpacked
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // Left rotation: with length 5 and rotation 2, split is 3, so indices 2..4 move to
                // 0..2 and 0..1 move to 3..4.
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                for (index in 0 until length) {
                    reversed[index] = chars[length - index - 1]
                }
                chars = reversed
            }
            if (subtrahend > 0) {
                for (index in 0 until length) {
                    chars[index] = (chars[index].code - params[2]).toChar()
                }
            }
            return String(chars)
        }
    }
}
