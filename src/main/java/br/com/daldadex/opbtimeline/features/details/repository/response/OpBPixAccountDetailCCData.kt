/*
 * Holds five strings mapped by Gson to JSON keys through SerializedName. It implements Parcelable
 * by writing the five strings in declaration order and reading them back in that order.
 */
package br.com.daldadex.opbtimeline.features.details.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OpBPixAccountDetailCCData(

    @SerializedName("tipo_conta") val accontType: String = "",
    @SerializedName("ispb") val ispb: String = "",
    @SerializedName("nome_instituicao") val instName: String = "",
    @SerializedName("agencia") val agency: String = "",
    @SerializedName("conta") val account: String = ""
) : Parcelable{

    /**
     * The order here must match writeToParcel. Each !! throws if a null is read for that slot.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each value is written as a plain string, so the flags argument has no effect on the output.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accontType)
        parcel.writeString(ispb)
        parcel.writeString(instName)
        parcel.writeString(agency)
        parcel.writeString(account)
    }

    companion object CREATOR : Parcelable.Creator<OpBPixAccountDetailCCData> {
        override fun createFromParcel(parcel: Parcel): OpBPixAccountDetailCCData {
            return OpBPixAccountDetailCCData(parcel)
        }

        override fun newArray(size: Int): Array<OpBPixAccountDetailCCData?> {
            return arrayOfNulls(size)
        }
    }
}
