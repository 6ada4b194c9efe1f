/*
 * Models one receipt entry from a list response: Gson maps the JSON keys named in SerializedName
 * onto the fields, and Parcelable lets the object travel in an Intent or Bundle. writeToParcel
 * writes the ten fields in declaration order, and the Parcel constructor, reached through
 * CREATOR.createFromParcel, reads them back in that same order, so the two must change together.
 * The companion also holds a private decoder over a character table, which toString calls.
 */
package br.com.daldadex.feature.segundavia.comprovantes.app.list.repository.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ReceiptItemResponse(
    @SerializedName("data_comprovante") val receiptDate: String, //data_comprovante
    @SerializedName("id_comprovante") val id: String, //id_comprovante
    @SerializedName("nome_operacao") val description: String, //nome_operacao
    @SerializedName("canal_origem") val channelOrigin: String, //canal_origem
    @SerializedName("valor") val value: Double, //valor
    @SerializedName("literal_identificacao_comprovante") val title: String, //literal_identificacao_comprovante
    @SerializedName("indicador_email") val isEmailIndicator: Boolean, //indicador_email
    @SerializedName("operacao") val operationType: String, //operacao
    @SerializedName("indicador_comprovante") val isVoucherIndicator: Boolean, //indicador_comprovante
    @SerializedName("versao") val version: String //versao
): Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes. Booleans come back true for any non-zero
     * int, and a null string read fails at the non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!
    )

    /**
     * Lists the fields, then appends the interned result of decodeString.
     */
    override fun toString(): String =
        "ReceiptItemResponse(receiptDate=$receiptDate" + "" + "$id, " +
                "description=$description, " +
                "channelOrigin=$channelOrigin, " +
                "value=$value, " +
                "title=$title, " +
                "isEmailIndicator=$isEmailIndicator, " +
                "operationType=$operationType, " +
                "isVoucherIndicator=$isVoucherIndicator, " +
                "version=$version" +
                decodeString(byteArrayOf(), false, intArrayOf()).intern()

    /**
     * Write the values of the object to a parcel for use in an Intent or Bundle.
     *
     * @param parcel The parcel destined to receive the data.
     * @param flags Either 0 or PARCELABLE_WRITE_RETURN_VALUE.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(receiptDate)
        parcel.writeString(id)
        parcel.writeString(description)
        parcel.writeString(channelOrigin)
        parcel.writeDouble(value)
        parcel.writeString(title)
        // Booleans are stored as 1 or 0 because Parcel has no boolean write here and the
        // constructor tests readInt() != 0.
        parcel.writeInt(if (isEmailIndicator) 1 else 0)
        parcel.writeString(operationType)
        parcel.writeInt(if (isVoucherIndicator) 1 else 0)
        parcel.writeString(version)
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents() = 0

    /**
     * Named CREATOR so the Parcelable machinery finds it as the class's static creator.
     */
    companion object CREATOR : Parcelable.Creator<ReceiptItemResponse> {
        // Character table the encoded strings are taken from.
        private val charTable: CharArray = charArrayOf()

        override fun createFromParcel(parcel: Parcel): ReceiptItemResponse {
            return ReceiptItemResponse(parcel)
        }

        /**
         * Every slot starts null and is filled by the caller.
         */
        override fun newArray(size: Int): Array<ReceiptItemResponse?> {
            return arrayOfNulls(size)
        }

        /**
         * Decodes a string from the character table. [params] holds the offset, length,
         * shift and rotation; [mask] drives the per-character doubling step and [reverse]
         * reverses the result.
         */
        private fun decodeString(mask: ByteArray?, reverse: Boolean, params: IntArray): String {
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = CharArray(length)
            // Copies the slice charTable[offset, offset + length), and arraycopy throws if that
            // slice runs past the table.
            System.arraycopy(charTable, offset, chars, 0, length)
            if (mask != null) {
                val decoded = CharArray(length)
                var previous = 0
                for (index in 0 until length) {
                    if (mask[index].toInt() == 1) {
                        // Each output code is twice the input code, plus the mask bit, minus the
                        // previous output code. For example, inputs 50 and 60 with mask bits 1 and
                        // 0 give 101, then 120 - 101 = 19.
                        decoded[index] = ((chars[index].code shl 1) + 1 - previous).toChar()
                    } else {
                        decoded[index] = ((chars[index].code shl 1) - previous).toChar()
                    }
                    previous = decoded[index].code
                }
                chars = decoded
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // Rotates left by rotation places: "abcde" with rotation 2 has remaining 3 and
                // becomes "cdeab".
                val remaining = length - rotation
                System.arraycopy(copy, 0, chars, remaining, rotation)
                System.arraycopy(copy, rotation, chars, 0, remaining)
            }
            // The steps run in a fixed order (mask, rotation, reverse, shift), so reordering them
            // changes the output.
            if (reverse) {
                val reversed = CharArray(length)
                for (index in 0 until length) {
                    reversed[index] = chars[length - index - 1]
                }
                chars = reversed
            }
            if (shift > 0) {
                for (index in 0 until length) {
                    // Subtracts the shift from every code; for example, 'd' with shift 3 becomes
                    // 'a'.
                    chars[index] = (chars[index].code - params[2]).toChar()
                }
            }
            return String(chars)
        }
    }
}
