/*
 * Models the usage block of the limit response, holding the days used, the accrued interest and
 * its date, from Gson keys. It parcels these as three values in a fixed order: a flagged Int, a
 * flagged Double and a plain String. OpBLisResponse embeds this format inside its own parcel, so
 * CREATOR must read back exactly what writeToParcel wrote.
 */
package br.com.daldadex.opbtimeline.features.balance.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OpBLisUse(
    @SerializedName("dias_utilizados") val daysUsed: Int? = null,
    @SerializedName("juros_acumulados") private val accruedInterest: Double? = 0.0,
    @SerializedName("data_juros_acumulados") private val dateAccruedInterest: String? = ""
) : Parcelable {

    // Each nullable number is preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: a daysUsed of 12 writes ints 1 and 12, while null writes 0 alone and the reader
        // then skips its readInt.
        val days = daysUsed
        if (days == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(days)
        }
        val interest = accruedInterest
        if (interest == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(interest)
        }
        parcel.writeString(dateAccruedInterest)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OpBLisUse> {
            override fun createFromParcel(parcel: Parcel): OpBLisUse {
                val daysUsed = if (parcel.readInt() == 0) null else parcel.readInt()
                val accruedInterest = if (parcel.readInt() != 0) parcel.readDouble() else null
                // The date is read inline as the third argument, after the two flagged numbers
                // above have been read, which matches the write order.
                return OpBLisUse(daysUsed, accruedInterest, parcel.readString())
            }

            override fun newArray(size: Int): Array<OpBLisUse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
