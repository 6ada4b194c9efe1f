/*
 * A credit account read from JSON by Gson (keys agencia, conta, tipo_conta, ispb) that can also be
 * passed between Android components as a Parcelable. writeToParcel writes the four strings in a
 * fixed order and CREATOR reads them back in that same order, so the two must be changed together.
 */
package br.com.daldadex.feature.open.initiation.api.model.consent

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CreditAccountModel(
    @SerializedName("agencia")
    val agency: String,
    @SerializedName("conta")
    val account: String,
    @SerializedName("tipo_conta")
    val typeAccount: String,
    @SerializedName("ispb")
    val ispb: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CreditAccountModel> {
            override fun createFromParcel(source: Parcel): CreditAccountModel {
                // The reads follow the order of writeToParcel, and each !! throws if that string
                // was written as null.
                return CreditAccountModel(source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!)
            }

            override fun newArray(size: Int): Array<CreditAccountModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with (dest) {
            writeString(agency)
            writeString(account)
            writeString(typeAccount)
            writeString(ispb)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
