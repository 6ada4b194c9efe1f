/*
 * Holds a digital wallet code and description that Gson reads from the named JSON keys, and
 * parcels them as two strings written and read in the same order.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OpBDigitalWallet(
    @SerializedName("codigo_carteira_digital")
    private val code: String?,
    @SerializedName("descricao_carteira_digital")
    private val description: String?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OpBDigitalWallet> {
        override fun createFromParcel(parcel: Parcel): OpBDigitalWallet {
            // The first readString fills code and the second fills description, matching the
            // writes in writeToParcel; either one may be null.
            return OpBDigitalWallet(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OpBDigitalWallet?> {
            return arrayOfNulls(size)
        }
    }
}
