/*
 * Holds a payment's destination details, and Gson maps each private field to a JSON key through
 * @SerializedName. Both constructors fill all nine fields, with empty strings as the defaults.
 * equals and hashCode check every field, so equal objects hash alike. toString joins each field's
 * value with labels that the private decode helper rebuilds from a shared char buffer.
 */
package o

import com.google.gson.annotations.SerializedName

class PaymentDetails {

    /**
     * Every parameter defaults to an empty string, but an explicit null is accepted and stored as
     * is.
     */
    constructor(
        barCode: String? = "",
        nameDestiny: String? = "",
        bankDestiny: String? = "",
        cpfDestiny: String? = "",
        agencyDestiny: String? = "",
        goalDestiny: String? = "",
        typeDestinyTransfer: String? = "",
        accountDestiny: String? = "",
        complementDestiny: String? = "",
    ) {
        this.barCode = barCode
        this.nameDestiny = nameDestiny
        this.bankDestiny = bankDestiny
        this.cpfDestiny = cpfDestiny
        this.agencyDestiny = agencyDestiny
        this.goalDestiny = goalDestiny
        this.typeDestinyTransfer = typeDestinyTransfer
        this.accountDestiny = accountDestiny
        this.complementDestiny = complementDestiny
    }

    /**
     * Gson can call this no-argument constructor before setting fields, so keys absent from the
     * JSON leave their fields as empty strings.
     */
    constructor() : this("", "", "", "", "", "", "", "", "")

    @SerializedName("codigo_barras")
    private val barCode: String?

    @SerializedName("nome_favorecido")
    private val nameDestiny: String?

    @SerializedName("banco_favorecido")
    private val bankDestiny: String?

    @SerializedName("cpf_favorecido")
    private val cpfDestiny: String?

    @SerializedName("agencia_favorecido")
    private val agencyDestiny: String?

    @SerializedName("finalidade")
    private val goalDestiny: String?

    @SerializedName("tipo_transferencia")
    private val typeDestinyTransfer: String?

    @SerializedName("conta_favorecido")
    private val accountDestiny: String?

    @SerializedName("tipo_conta_favorecido")
    private val complementDestiny: String?

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is-check also rejects null, so comparing with null returns false.
        if (other !is PaymentDetails) return false

        // Fields are compared with ==, which treats two nulls as equal, and the first mismatch
        // ends the check.
        if (barCode != other.barCode) return false
        if (nameDestiny != other.nameDestiny) return false
        if (bankDestiny != other.bankDestiny) return false
        if (cpfDestiny != other.cpfDestiny) return false
        if (agencyDestiny != other.agencyDestiny) return false
        if (goalDestiny != other.goalDestiny) return false
        if (typeDestinyTransfer != other.typeDestinyTransfer) return false
        if (accountDestiny != other.accountDestiny) return false
        if (complementDestiny != other.complementDestiny) return false

        return true
    }

    override fun hashCode(): Int {
        // Null counts as 0 and each step multiplies by 31 before adding the next field, so an
        // all-null object and an all-empty one both hash to 0, since an empty string hashes to 0.
        var result = barCode?.hashCode() ?: 0
        result = 31 * result + (nameDestiny?.hashCode() ?: 0)
        result = 31 * result + (bankDestiny?.hashCode() ?: 0)
        result = 31 * result + (cpfDestiny?.hashCode() ?: 0)
        result = 31 * result + (agencyDestiny?.hashCode() ?: 0)
        result = 31 * result + (goalDestiny?.hashCode() ?: 0)
        result = 31 * result + (typeDestinyTransfer?.hashCode() ?: 0)
        result = 31 * result + (accountDestiny?.hashCode() ?: 0)
        result = 31 * result + (complementDestiny?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Null fields print as "null" through string concatenation, and each label comes from
        // decode and is interned.
        return decode(null, true, intArrayOf()).intern() + barCode +
                decode(byteArrayOf(), false, intArrayOf()).intern() + nameDestiny +
                decode(byteArrayOf(), true, intArrayOf()).intern() + bankDestiny +
                decode(null, true, intArrayOf()).intern() + cpfDestiny +
                decode(byteArrayOf(), false, intArrayOf()).intern() + agencyDestiny +
                decode(byteArrayOf(), false, intArrayOf()).intern() + goalDestiny +
                decode(byteArrayOf(), true, intArrayOf()).intern() + typeDestinyTransfer +
                decode(byteArrayOf(), false, intArrayOf()).intern() + accountDestiny +
                decode(byteArrayOf(), false, intArrayOf()).intern() + complementDestiny + ")"
    }

    private companion object {
        /**
         * Shared source buffer that every decode call slices from.
         */
        private var chars = charArrayOf()

        /**
         * Rebuilds a string from a slice of [chars]: params holds the offset, length,
         * value shift and rotation; [flags] and [reverse] select extra transformations.
         */
        private fun decode(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
            // params must hold at least four values, read in order as offset, length, shift and
            // rotation.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var result = CharArray(length)
            // Copies length chars starting at offset, and offset plus length beyond chars.size
            // makes arraycopy throw.
            System.arraycopy(chars, offset, result, 0, length)
            // A non-null flags needs at least length entries. Each output char is twice the input
            // code, plus the flag bit, minus the previous output: input 50 with flag 1 after
            // previous 0 gives 101.
            if (flags != null) {
                val mixed = CharArray(length)
                var previous = '\u0000'
                for (index in 0 until length) {
                    mixed[index] = if (flags[index].toInt() == 1) {
                        ((result[index].code shl 1) + 1 - previous.code).toChar()
                    } else {
                        ((result[index].code shl 1) - previous.code).toChar()
                    }
                    // Feeding each output back in as previous makes every char depend on the ones
                    // before it.
                    previous = mixed[index]
                }
                result = mixed
            }
            // Moves the first rotation chars to the end: with length 5 and rotation 2, split is 3
            // and abcde becomes cdeab. A rotation above length makes split negative and the copies
            // throw.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            // Reversal runs after rotation, so swapping the two steps would change the result.
            if (reverse) {
                val reversed = CharArray(length)
                for (index in 0 until length) {
                    reversed[index] = result[length - index - 1]
                }
                result = reversed
            }
            // Lowers every char code by shift, which is read again from params[2]. A shift of 0 or
            // less leaves the codes unchanged.
            if (shift > 0) {
                for (index in 0 until length) {
                    result[index] = (result[index].code - params[2]).toChar()
                }
            }
            return String(result)
        }
    }
}
