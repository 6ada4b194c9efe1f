/*
 * Holds a nullable key and the account data, which Gson fills from the JSON fields named in the
 * annotations. The class can also travel through an Android Parcel: writeToParcel writes the key
 * and then lets the account data write itself, and CREATOR reads both back in that same order.
 */
package br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

private const val STRING_KEY = -7120173868554115383L

// Decodes a string kept in encoded form.
private fun decodeString(chars: CharArray, key: Int): String {
    val result = CharArray(chars.size)
    for (i in chars.indices) {
        // Each char is XORed with its index times key, then XORed with STRING_KEY as a Long, and
        // cut back to a char, so the output is as long as the input.
        result[i] = ((chars[i].code xor i * key).toLong() xor STRING_KEY).toInt().toChar()
    }
    return String(result)
}

data class QrCodePaymentMethodData(

    @SerializedName("chave_dict")
    val dictKey: String?,

    @SerializedName("dados_conta")
    val dataAccount: QrCodePaymentAccountDataResponse
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null dictKey is appended as the text null.
     */
    override fun toString(): String {
        return decodeString(charArrayOf(), 48751).intern() + dictKey +
            decodeString(charArrayOf(), 60209).intern() + dataAccount + ")"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dictKey)
        // The account data follows the key with no marker, so createFromParcel must read the key
        // first.
        dataAccount.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<QrCodePaymentMethodData> {
        override fun createFromParcel(parcel: Parcel): QrCodePaymentMethodData {
            return QrCodePaymentMethodData(
                parcel.readString(),
                QrCodePaymentAccountDataResponse.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<QrCodePaymentMethodData?> {
            return arrayOfNulls(size)
        }
    }
}
