/*
 * Holds the list of insight card details mapped by Gson from the JSON key "data" and lets it be
 * passed through Android Parcels. Writing and reading rely on the same order: first the count,
 * then each detail's fields in sequence.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InsightCardResponse(
    @SerializedName("data") val data: List<InsightCardDetail>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Written as the item count followed by each detail's own parcel data.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(data.size)
        for (detail in data) {
            detail.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<InsightCardResponse> {

        override fun createFromParcel(parcel: Parcel): InsightCardResponse {
            // The count read first sizes the list. Each detail then reads its fields from the
            // shared parcel, so a detail that reads more or fewer values than it wrote shifts
            // every later read.
            val size = parcel.readInt()
            val list = ArrayList<InsightCardDetail>(size)
            for (i in 0 until size) {
                list.add(InsightCardDetail.CREATOR.createFromParcel(parcel))
            }
            return InsightCardResponse(list)
        }

        override fun newArray(size: Int): Array<InsightCardResponse?> {
            return arrayOfNulls(size)
        }
    }
}
