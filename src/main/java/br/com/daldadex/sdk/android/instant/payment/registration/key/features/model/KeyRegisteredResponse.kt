/*
 * Flattens a list of Response entries into a Parcel and rebuilds it, so the response can travel
 * between Android components; the nested creator reads back exactly what writeToParcel writes.
 */
package br.com.daldadex.sdk.android.instant.payment.registration.key.features.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class KeyRegisteredResponse(
        @field:SerializedName("data") private val data: ArrayList<Response>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // The count goes first so the creator knows how many entries follow; both sides must keep
        // this order.
        writeInt(data.size)
        for (response in data) {
            response.writeToParcel(this, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class KeyRegisteredResponseCreator : Parcelable.Creator<KeyRegisteredResponse> {
        override fun createFromParcel(parcel: Parcel): KeyRegisteredResponse = with(parcel) {
            // Holds the count written first. For example, 3 reads three entries and 0 gives an
            // empty list.
            var preDriverCopyIndex = readInt()
            val list = ArrayList<Response>(preDriverCopyIndex)
            while (preDriverCopyIndex != 0) {
                list.add(Response.CREATOR.createFromParcel(parcel))
                preDriverCopyIndex--
            }
            KeyRegisteredResponse(list)
        }

        override fun newArray(size: Int): Array<KeyRegisteredResponse?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Android finds a Parcelable's creator through a static CREATOR field, which this
         * annotation exposes.
         */
        @JvmField
        val CREATOR = KeyRegisteredResponseCreator()
    }
}
