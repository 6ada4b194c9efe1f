/*
 * Carries a digital wallet's code and description, read by Gson from the SerializedName keys, and
 * parcels them as two strings that CREATOR reads back in write order.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DigitalWalletData(
    @SerializedName("codigo_carteira_digital")
    val code: String = "",

    @SerializedName("descricao_carteira_digital")
    val description: String = ""
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<DigitalWalletData> {

        /**
         * The !! makes a null string at either position throw instead of producing an empty field.
         */
        override fun createFromParcel(source: Parcel): DigitalWalletData {
            return DigitalWalletData(
                source.readString()!!,
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DigitalWalletData?> {
            return arrayOfNulls(size)
        }
    }
}
