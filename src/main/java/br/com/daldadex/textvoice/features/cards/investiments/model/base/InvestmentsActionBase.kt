package br.com.daldadex.textvoice.features.cards.investiments.model.base

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** One stock or real estate fund of the investments card: its name and balance. */
data class InvestmentsActionBase(
        @SerializedName("nome")
        val name: String? = null,
        @SerializedName("saldo")
        val balance: Double = 0.0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeDouble(balance)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<InvestmentsActionBase> {
        override fun createFromParcel(parcel: Parcel) = InvestmentsActionBase(parcel.readString(), parcel.readDouble())

        override fun newArray(size: Int): Array<InvestmentsActionBase?> = arrayOfNulls(size)
    }
}
