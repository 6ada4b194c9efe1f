/*
 * Holds the four string fields of a debited account, bound to JSON keys by Gson's SerializedName
 * and made Parcelable for passing between Android components. writeToParcel and createFromParcel
 * must keep the same field order.
 */
package br.com.daldadex.feature.open.initiation.api.model.consent.commons

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DebitedModel(
    @SerializedName("ispb")
    private val debitedIspb: String,
    @SerializedName("agencia")
    private val debitedAgency: String,
    @SerializedName("conta")
    private val debitedAccount: String,
    @SerializedName("tipo_conta")
    private val debitedTypeAccount: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields are written in constructor order, and createFromParcel reads them back by
        // position, so reordering either side swaps values.
        parcel.writeString(debitedIspb)
        parcel.writeString(debitedAgency)
        parcel.writeString(debitedAccount)
        parcel.writeString(debitedTypeAccount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DebitedModel> {
        override fun createFromParcel(parcel: Parcel): DebitedModel {
            // Reads the strings in the order writeToParcel wrote them; each !! throws
            // NullPointerException if a null string is read.
            return DebitedModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DebitedModel?> {
            return arrayOfNulls(size)
        }
    }
}
