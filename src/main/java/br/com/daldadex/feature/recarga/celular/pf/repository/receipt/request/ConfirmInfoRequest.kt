/*
 * Holds the details of a phone top-up for confirmation, serialized with Gson under the snake_case
 * keys given in each annotation and passed between Android components as a Parcelable.
 * writeToParcel and createFromParcel must read and write the same fields in the same order, or
 * every field after a mismatch is read wrong.
 */
package br.com.daldadex.feature.recarga.celular.pf.repository.receipt.request

import android.os.Parcel
import android.os.Parcelable
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so an instance can be built with only some
 * fields, and Gson leaves absent keys as null.
 */
data class ConfirmInfoRequest(
    @SerializedName("nome_operadora")
    val carrierName: String? = null,
    @SerializedName("nome_regiao")
    val region: String? = null,
    @SerializedName("valor_recarga")
    val value: Double? = null,
    @SerializedName("valor_bonus")
    val bonus: Double? = null,
    @SerializedName("data_recarga")
    val date: String? = null,
    @SerializedName("ddd_telefone")
    val prefix: String? = null,
    @SerializedName("codigo_pagamento")
    val paymentCode: String? = null,
    @SerializedName("numero_telefone")
    val number: String? = null
) : Parcelable {

    override fun toString(): String {
        // Lists every property by name, then appends a suffix that decode builds at runtime, with
        // a shift taken from the jump tap timeout shifted right by 16 bits.
        return "ConfirmInfoRequest(carrierName=" + carrierName + ", region=" + region + ", value=" + value +
            ", bonus=" + bonus + ", date=" + date + ", prefix=" + prefix +
            ", paymentCode=" + paymentCode + ", number=" + number +
            decode(byteArrayOf(-127), null, null, 127 - (ViewConfiguration.getJumpTapTimeout() shr 16)).intern()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(carrierName)
        parcel.writeString(region)
        // Nullable doubles go out as a presence flag followed by the value only when present, so
        // value = null writes just 0 and value = 5.0 writes 1 then 5.0.
        value?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        bonus?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(date)
        parcel.writeString(prefix)
        parcel.writeString(paymentCode)
        parcel.writeString(number)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by the name CREATOR when it rebuilds instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ConfirmInfoRequest> {
        private val keyChars = charArrayOf(')')
        private val useBytes = true
        private val useChars = true
        private val keyOffset = 0

        // Rebuilds a string from indices into keyChars, read back to front.
        private fun decode(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, shift: Int): String {
            val table = keyChars
            val offset = keyOffset
            if (useBytes) {
                val source = bytes!!
                val length = source.size
                val result = CharArray(length)
                for (i in 0 until length) {
                    // Walks the input from its last element to its first, so the output comes out
                    // reversed, and an index outside keyChars throws.
                    result[i] = table[source[length - 1 - i] + shift] - offset
                }
                return String(result)
            }
            if (useChars) {
                val source = chars!!
                val length = source.size
                val result = CharArray(length)
                for (i in 0 until length) {
                    result[i] = table[source[length - 1 - i].code - shift] - offset
                }
                return String(result)
            }
            val source = ints!!
            val length = source.size
            val result = CharArray(length)
            for (i in 0 until length) {
                result[i] = table[source[length - 1 - i] - shift] - offset
            }
            return String(result)
        }

        override fun createFromParcel(parcel: Parcel): ConfirmInfoRequest {
            return ConfirmInfoRequest(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<ConfirmInfoRequest?> {
            return arrayOfNulls(size)
        }
    }

}
