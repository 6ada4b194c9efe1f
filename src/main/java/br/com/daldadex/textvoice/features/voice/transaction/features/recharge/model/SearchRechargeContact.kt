package br.com.daldadex.textvoice.features.voice.transaction.features.recharge.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A phone of the customer's recharge contacts (the gateway's "contatosRecarga"), as the voice
 * recharge uses it: the area code and number that the carrier's recharge values are asked for.
 */
data class SearchRechargeContact(
    @SerializedName("ddd")
    val areaCode: String?,
    @SerializedName("telefone")
    val phoneNumber: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(areaCode)
        parcel.writeString(phoneNumber)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SearchRechargeContact> {
        override fun createFromParcel(parcel: Parcel) = SearchRechargeContact(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<SearchRechargeContact?> = arrayOfNulls(size)
    }
}
