/*
 * Holds the list of entries under the JSON "data" field and lets it travel in an Android Parcel.
 * The list is written as an element count, then each element in order, and it is rebuilt from that
 * same count and order.
 */
package br.com.daldadex.feature.pix.central.features.home.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PixCentralKeysResponse(
    @SerializedName("data") val data: List<PixCentralKeysResponseData>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so createFromParcel knows how many elements follow; an empty list
        // writes only 0.
        parcel.writeInt(data.size)
        data.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PixCentralKeysResponse> {
        override fun createFromParcel(parcel: Parcel): PixCentralKeysResponse {
            val dataSize = parcel.readInt()
            // Sized up front from the count read back, for example 3 for three entries.
            val dataList = ArrayList<PixCentralKeysResponseData>(dataSize)
            repeat(dataSize) {
                val data =
                    PixCentralKeysResponseData.CREATOR.createFromParcel(
                        parcel
                    )
                dataList.add(data)
            }
            return PixCentralKeysResponse(dataList)
        }

        override fun newArray(size: Int): Array<PixCentralKeysResponse?> {
            return arrayOfNulls(size)
        }
    }
}
