/*
 * Describes a recharge receipt (carrier, region, amount, area code, number and date), filled from
 * JSON by Gson and passed between components as a Parcelable. writeToParcel and createFromParcel
 * must keep the same six-field order. toString builds its text by hand and appends a suffix that
 * the companion's decode helper produces at run time.
 */
package br.com.daldadex.feature.recarga.celular.pf.repository.receipt.response

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName

data class ReceiptInfoResponse(
    @SerializedName("nome_operadora")
    val carrierName: String = "",
    @SerializedName("nome_regiao")
    private val region: String = "",
    @SerializedName("valor_recarga")
    val value: Double = 0.00,
    @SerializedName("ddd_telefone")
    val prefix: String = "",
    @SerializedName("numero_telefone")
    val number: String = "",
    @SerializedName("data_recarga")
    val date: String = "") : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(carrierName)
        parcel.writeString(region)
        parcel.writeDouble(value)
        parcel.writeString(prefix)
        parcel.writeString(number)
        parcel.writeString(date)
    }

    override fun toString(): String {
        // The suffix's seed char and length come from ViewConfiguration values shifted right, and
        // its offset from TextUtils.getOffsetBefore; intern() returns the pooled copy of the
        // decoded string.
        return "ReceiptInfoResponse(carrierName=" + carrierName + ", region=" + region + ", value=" + value +
                ", prefix=" + prefix + ", number=" + number + ", date=" + date +
                decode(((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 39672).toChar(),
                    1 - (ViewConfiguration.getTouchSlop() shr 8), TextUtils.getOffsetBefore("", 0)).intern()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReceiptInfoResponse> = object : Parcelable.Creator<ReceiptInfoResponse> {
            // readDouble stays third to match writeDouble; the string reads are asserted with !!,
            // so a null in the parcel throws.
            override fun createFromParcel(parcel: Parcel) = ReceiptInfoResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
            override fun newArray(size: Int): Array<ReceiptInfoResponse?> = arrayOfNulls(size)
        }

        private val encoded: CharArray = charArrayOf('\u9ad1')
        private val mask: Long = -4007827771150362098L

        // Decodes [length] chars of [encoded] starting at [offset], xor-ing each with its index times [mask] and [seed].
        private fun decode(seed: Char, length: Int, offset: Int): String {
            val chars = CharArray(length)
            var index = 0
            while (index < length) {
                // Each char is the source char xor index times mask xor seed, narrowed to 16 bits
                // by toInt().toChar(); at index 0 the mask term is zero, so the result is the
                // source char xor seed; offset plus index must stay inside encoded or the read
                // throws.
                chars[index] = (encoded[offset + index].code.toLong() xor (index * mask) xor seed.code.toLong()).toInt().toChar()
                index++
            }
            return String(chars)
        }
    }
}
