/*
 * Holds a list of LisAccruedInterest entries, read by Gson from a "data" field, and makes it an
 * Android Parcelable. writeToParcel writes the count and then each entry, and CREATOR reads them
 * back in the same order, so the two sides must stay matched.
 */
package br.com.daldadex.pf.feature.lis.redesign.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class LisAccruedInterestData(
        @SerializedName("data") private val data: ArrayList<LisAccruedInterest>) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count prefix tells createFromParcel how many entries to read, and an empty list
        // writes only 0.
        parcel.writeInt(data.size)
        for (interest in data) {
            interest.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<LisAccruedInterestData> {
        override fun createFromParcel(parcel: Parcel): LisAccruedInterestData {
            val count = parcel.readInt()
            val list = ArrayList<LisAccruedInterest>(count)
            repeat(count) {
                list.add(LisAccruedInterest.CREATOR.createFromParcel(parcel))
            }
            return LisAccruedInterestData(list)
        }

        override fun newArray(size: Int): Array<LisAccruedInterestData?> = arrayOfNulls(size)
    }
}
