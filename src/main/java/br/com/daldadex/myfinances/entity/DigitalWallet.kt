/*
 * Holds a digital wallet's code and description, filled by Gson from the Portuguese JSON keys, and
 * passes it between Android components as a Parcelable. The Parcel constructor, reached through
 * CREATOR, reads the two strings back in the order writeToParcel wrote them.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DigitalWallet(
    @SerializedName("codigo_carteira_digital")
    val digitalWalletCode: String = "",

    @SerializedName("descricao_carteira_digital")
    val digitalWalletDescription: String = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Code goes first, because the constructor's two reads rely on this order.
        parcel.writeString(digitalWalletCode)
        parcel.writeString(digitalWalletDescription)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DigitalWallet> {
        override fun createFromParcel(parcel: Parcel): DigitalWallet {
            return DigitalWallet(parcel)
        }

        override fun newArray(size: Int): Array<DigitalWallet?> {
            return arrayOfNulls(size)
        }
    }
}
