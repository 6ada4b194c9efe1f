/*
 * Holds the body of a credit simulation request as thirteen string fields, which Gson serializes
 * under the JSON keys in the companion's constants and Android passes between components as a
 * Parcelable. writeToParcel writes the fields in constructor order, and
 * RequestCreator.createFromParcel reads them back in that same order, so the two must change
 * together. equals and hashCode cover all thirteen fields. toString builds its field labels at
 * call time through the private helpers decodeShifted and decodePairs.
 */
package br.com.daldadex.pf.feature.simulatecredit.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import support.PairCipher

/**
 * simulate credit body patern
 */
class SimulateCreditRequest(
    @SerializedName(ID_SOLICITATION)
    private val idSolicitation: String,

    @SerializedName(AGENCY_CLIENT)
    private val agencyClient: String,

    @SerializedName(ACCOUNT_CLIENT)
    private val accountClient: String,

    @SerializedName(COD_VALIDATION)
    private val codValidation: String,

    @SerializedName(ID_NUM_INSTALLMENT)
    private val idNumInstallment: String,

    @SerializedName(QTD_INSTALLMENT)
    private val qtdInstallment: String,

    @SerializedName(NUM_PERSONAL)
    private val numPersonal: String,

    @SerializedName(NUM_CPF)
    private val numCpf: String,

    @SerializedName(DATE_FIRST_INSTALLMENT_MAX)
    private val dateFirstInstallmentMax: String,

    @SerializedName(COD_TYPE)
    private val codType: String,

    @SerializedName(VALUE_TOTAL)
    private val valueTotal: String,

    @SerializedName(ID_SECURE)
    private val idSecure: String,

    @SerializedName(ID_TOKEN)
    private val idToken: String
) : Parcelable {

    /**
     * Zero means the parcel carries no special objects such as file descriptors, only plain
     * strings.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        // Reference identity short-circuits to true; otherwise the other object must be a
        // SimulateCreditRequest and every field must match.
        if (this !== other) {
            val withResult = other is SimulateCreditRequest
            if (withResult) {
                val itself: SimulateCreditRequest = other as SimulateCreditRequest
                // Fields are compared in declaration order and the chain stops at the first
                // mismatch; the final negated inequality is simply string equality on idToken.
                return if (idSolicitation != itself.idSolicitation) false
                else if (agencyClient != itself.agencyClient) false
                else if (accountClient != itself.accountClient) false
                else if (codValidation != itself.codValidation) false
                else if (idNumInstallment != itself.idNumInstallment) false
                else if (qtdInstallment != itself.qtdInstallment) false
                else if (numPersonal != itself.numPersonal) false
                else if (numCpf != itself.numCpf) false
                else if (dateFirstInstallmentMax != itself.dateFirstInstallmentMax) false
                else if (codType != itself.codType) false
                else if (valueTotal != itself.valueTotal) false
                else if (idSecure != itself.idSecure) false
                else !(idToken != itself.idToken)
            } else {
                return false
            }
        } else {
            return true
        }
    }

    override fun hashCode(): Int {
        // A polynomial hash with multiplier 31 over the fields in declaration order; Int overflow
        // wraps silently. If the first two hashes are 1 and 2, the inner term is 1*31+2 = 33,
        // which is multiplied by 31 before the third hash is added.
        val asc = ((((((((((idSolicitation.hashCode() * 31 + agencyClient.hashCode()) * 31 +
                accountClient.hashCode()) * 31 + codValidation.hashCode()) * 31 +
                idNumInstallment.hashCode()) * 31 + qtdInstallment.hashCode()) * 31 +
                numPersonal.hashCode()) * 31 + numCpf.hashCode()) * 31 +
                dateFirstInstallmentMax.hashCode()) * 31 + codType.hashCode()) * 31 +
                valueTotal.hashCode()) * 31
        // asc already ends with the trailing *31, so idSecure's hash is added directly before the
        // last step folds in idToken.
        return (asc + idSecure.hashCode()) * 31 + idToken.hashCode()
    }

    override fun toString(): String {
        // Each label comes from decodePairs or decodeShifted and is interned, so repeated calls
        // share the same string instances. The length given to decodePairs is computed from a
        // platform call combined with a constant, and only the closing parenthesis is a literal.
        return decodePairs(charArrayOf(), View.resolveSizeAndState(0, 0, 0) + 37).intern() + idSolicitation +
                decodeShifted(byteArrayOf(), true, intArrayOf()).intern() + agencyClient +
                decodeShifted(byteArrayOf(), true, intArrayOf()).intern() + accountClient +
                decodeShifted(byteArrayOf(), true, intArrayOf()).intern() + codValidation +
                decodeShifted(byteArrayOf(), true, intArrayOf()).intern() + idNumInstallment +
                decodePairs(charArrayOf(), 16 - ExpandableListView.getPackedPositionChild(0L)).intern() + qtdInstallment +
                decodeShifted(byteArrayOf(), true, intArrayOf()).intern() + numPersonal +
                decodeShifted(byteArrayOf(), false, intArrayOf()).intern() + numCpf +
                decodeShifted(byteArrayOf(), true, intArrayOf()).intern() + dateFirstInstallmentMax +
                decodePairs(charArrayOf(), (ViewConfiguration.getWindowTouchSlop() shr 8) + 10).intern() + codType +
                decodePairs(charArrayOf(), 13 - TextUtils.getTrimmedLength("")).intern() + valueTotal +
                decodeShifted(byteArrayOf(), false, intArrayOf()).intern() + idSecure +
                decodeShifted(byteArrayOf(), false, intArrayOf()).intern() + idToken + ")"
    }

    /**
     * flags is ignored. The write order is the wire layout that createFromParcel depends on, so
     * adding or reordering a field needs the same change there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(idSolicitation)
        parcel.writeString(agencyClient)
        parcel.writeString(accountClient)
        parcel.writeString(codValidation)
        parcel.writeString(idNumInstallment)
        parcel.writeString(qtdInstallment)
        parcel.writeString(numPersonal)
        parcel.writeString(numCpf)
        parcel.writeString(dateFirstInstallmentMax)
        parcel.writeString(codType)
        parcel.writeString(valueTotal)
        parcel.writeString(idSecure)
        parcel.writeString(idToken)
    }

    /**
     * Rebuilds instances from a parcel. It is reached through CREATOR and is never used directly.
     */
    class RequestCreator : Parcelable.Creator<SimulateCreditRequest> {

        /**
         * Per the Creator contract, returns an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int) = arrayOfNulls<SimulateCreditRequest?>(
            size)

        /**
         * Reads the thirteen strings positionally in write order; the !! assertions make a null
         * string in the parcel throw NullPointerException instead of building a partial request.
         */
        override fun createFromParcel(parcel: Parcel) = SimulateCreditRequest(parcel.readString()!!,
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
    }


    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SimulateCreditRequest> = RequestCreator()

        /**
         * These keys are the JSON wire names; renaming a constant's value changes the request
         * format, while renaming a property does not.
         */
        private const val ID_SOLICITATION = "id_solicitacao"
        private const val AGENCY_CLIENT = "agencia_conta_cliente"
        private const val ACCOUNT_CLIENT = "conta_cliente"
        private const val COD_VALIDATION = "codigo_validacao_conta_cliente"
        private const val ID_NUM_INSTALLMENT = "id_simulacao_numero_parcela"
        private const val QTD_INSTALLMENT = "quantidade_parcelas"
        private const val NUM_PERSONAL = "numero_titular_conta"
        private const val NUM_CPF = "numero_CPF_CNPJ_cliente"
        private const val DATE_FIRST_INSTALLMENT_MAX = "data_primeiro_vencimento"
        private const val COD_TYPE = "codigo_tipo_simulacao"
        private const val VALUE_TOTAL = "valor_simulacao"
        private const val ID_SECURE = "indicador_seguro"
        private const val ID_TOKEN = "tokenParceiro"

        // Shared source table for the shifted-label decoder
        private val charTable = charArrayOf()

        // Keys handed to the block cipher, in call order
        private const val PAIR_KEY_0 = '\ue453'
        private const val PAIR_KEY_1 = '\u3c2e'
        private const val PAIR_KEY_2 = '\u43c4'
        private const val PAIR_KEY_3 = '\u8360'

        /**
         * Copies a slice of the char table (offset, length, subtrahend, rotation in [params]),
         * then optionally undoes the bit-shift chaining, rotates, reverses and subtracts.
         */
        private fun decodeShifted(bytes: ByteArray?, reverse: Boolean, params: IntArray): String {
            // The parameter layout is fixed by position: index 0 is the start in charTable, 1 the
            // slice length, 2 a value to subtract from each char, and 3 a left-rotation count.
            val offset = params[0]
            val length = params[1]
            val subtrahend = params[2]
            val rotation = params[3]
            var chars = CharArray(length)
            // Throws ArrayIndexOutOfBoundsException if offset plus length runs past charTable.
            System.arraycopy(charTable, offset, chars, 0, length)
            // When bytes is given, each output char is twice the input code plus that position's
            // bit, minus the previous output char. For input codes 10 and 15 with bits 1 and 0,
            // that gives 21, then 30 - 21 = 9.
            if (bytes != null) {
                val decoded = CharArray(length)
                var previous = '\u0000'
                for (index in 0 until length) {
                    // bytes must hold at least length entries. Only an exact 1 adds the extra bit;
                    // any other byte value counts as zero.
                    if (bytes[index].toInt() == 1) {
                        decoded[index] = ((chars[index].code shl 1) + 1 - previous.code).toChar()
                    } else {
                        decoded[index] = ((chars[index].code shl 1) - previous.code).toChar()
                    }
                    previous = decoded[index]
                }
                chars = decoded
            }
            // Rotates left by rotation places. With length 5 and rotation 2, "abcde" splits at 3:
            // copy[0..2) goes to positions 3..5 and copy[2..5) to 0..3, giving "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation, so swapping the two steps would change the result.
            if (reverse) {
                val reversed = CharArray(length)
                for (index in 0 until length) {
                    reversed[index] = chars[length - index - 1]
                }
                chars = reversed
            }
            // Only a positive subtrahend is applied, and it is subtracted from every char's code.
            if (subtrahend > 0) {
                for (index in 0 until length) {
                    chars[index] = chars[index] - params[2]
                }
            }
            return String(chars)
        }

        /**
         * Deciphers [encoded] two chars at a time and keeps the first [length] chars.
         */
        private fun decodePairs(encoded: CharArray, length: Int): String {
            // The input is processed two chars at a time. The deciphered pair is read back from
            // the same two-element buffer after PairCipher.decrypt, which receives the four keys
            // in fixed order.
            val decoded = CharArray(encoded.size)
            val pair = CharArray(2)
            var index = 0
            while (index < encoded.size) {
                pair[0] = encoded[index]
                val next = index + 1
                pair[1] = encoded[next]
                PairCipher.decrypt(pair, PAIR_KEY_0, PAIR_KEY_1, PAIR_KEY_2, PAIR_KEY_3)
                decoded[index] = pair[0]
                decoded[next] = pair[1]
                index += 2
            }
            // Only the first length chars are returned, so trailing padding from the pairing is
            // dropped. A length larger than encoded.size throws IndexOutOfBoundsException.
            return String(decoded, 0, length)
        }
    }
}
