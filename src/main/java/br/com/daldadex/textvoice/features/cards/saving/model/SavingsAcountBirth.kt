package br.com.daldadex.textvoice.features.cards.saving.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** An anniversary of a savings account ("aniversario_aplicacao"): the day of the month the yield is credited and the amount on it. */
data class SavingsAcountBirth(
    @SerializedName("dia")
    val day: String?,
    @SerializedName("valor")
    val amount: Double?
) : Parcelable {

    // The amount is preceded by a presence flag (1 = present, 0 = null), as SearchSavingsAccount writes its own.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(day)
        if (amount != null) {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SavingsAcountBirth> {
        override fun createFromParcel(parcel: Parcel): SavingsAcountBirth {
            val day = parcel.readString()
            val amount = if (parcel.readInt() != 0) parcel.readDouble() else null
            return SavingsAcountBirth(day, amount)
        }

        override fun newArray(size: Int): Array<SavingsAcountBirth?> = arrayOfNulls(size)
    }
}
