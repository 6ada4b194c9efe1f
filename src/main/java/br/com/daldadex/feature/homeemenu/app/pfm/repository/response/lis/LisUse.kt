/*
 * Holds three optional values that Gson fills from JSON keys, and carries them between Android
 * components through a Parcel. writeToParcel and CREATOR must keep the same field order and flag
 * layout.
 */
package br.com.daldadex.feature.homeemenu.app.pfm.repository.response.lis

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LisUse(

    @SerializedName(value = "dias_utilizados")
    val daysUsed: Int? = null,

    @SerializedName(value = "juros_acumulados")
    val accruedInterest: Double? = null,

    @SerializedName(value = "data_juros_acumulados")
    val dateAccruedInterest: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable number is written as a flag and then the value. For example, daysUsed = 5
        // writes 1 then 5, while null writes only 0.
        if (daysUsed != null) {
            parcel.writeInt(1)
            parcel.writeInt(daysUsed)
        } else {
            parcel.writeInt(0)
        }

        if (accruedInterest != null) {
            parcel.writeInt(1)
            parcel.writeDouble(accruedInterest)
        } else {
            parcel.writeInt(0)
        }

        // Needs no flag because writeString accepts null. It is written last, so it must also be
        // read last.
        parcel.writeString(dateAccruedInterest)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LisUse> = object : Parcelable.Creator<LisUse> {
            override fun createFromParcel(parcel: Parcel): LisUse {

                // The flag is read first, and the value is read only when the flag is nonzero.
                val daysUsed = if (parcel.readInt() != 0) parcel.readInt() else null
                val accruedInterest = if (parcel.readInt() != 0) parcel.readDouble() else null

                return LisUse(
                    daysUsed = daysUsed,
                    accruedInterest = accruedInterest,
                    dateAccruedInterest = parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<LisUse?> = arrayOfNulls(size)
        }
    }
}
