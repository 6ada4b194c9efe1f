package br.com.daldadex.textvoice.features.cards.saving.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A line of a savings account's details ("detalhes"): what it is and its amount. */
data class SavingsAccountDetail(
    @SerializedName("descricao")
    val description: String?,
    @SerializedName("valor")
    val amount: Double?
) : Parcelable {

    // The amount is preceded by a presence flag (1 = present, 0 = null), as SearchSavingsAccount writes its own.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        if (amount != null) {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SavingsAccountDetail> {
        override fun createFromParcel(parcel: Parcel): SavingsAccountDetail {
            val description = parcel.readString()
            val amount = if (parcel.readInt() != 0) parcel.readDouble() else null
            return SavingsAccountDetail(description, amount)
        }

        override fun newArray(size: Int): Array<SavingsAccountDetail?> = arrayOfNulls(size)
    }
}
