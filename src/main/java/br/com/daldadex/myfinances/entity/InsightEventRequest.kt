/*
 * Holds an outgoing event (timestamp, event name and an InsightEventDetail) that Gson maps to
 * snake_case Portuguese keys and Android can pass as a Parcelable. writeToParcel writes the two
 * strings and then has the detail write itself into the same parcel. RequestCreator reads them
 * back in that order.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class InsightEventRequest(
        @SerializedName("timestamp")
        private val timestamp: String,
        @SerializedName("nome_evento")
        private val eventName: String,
        @SerializedName("detalhe_evento")
        private val eventDetail: InsightEventDetail
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(timestamp)
            writeString(eventName)
            // The detail writes right after the two strings, so createFromParcel must read it only
            // after both strings.
            eventDetail.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InsightEventRequest> = RequestCreator()
    }

    class RequestCreator : Parcelable.Creator<InsightEventRequest> {
        override fun createFromParcel(parcel: Parcel): InsightEventRequest {

            with(parcel) {
                // The argument order matches the write order, with timestamp before eventName.
                // Swapping them would mix up the two values without any error. The detail's
                // CREATOR continues from where the second readString stopped.
                return InsightEventRequest(
                        readString()!!,
                        readString()!!,
                        InsightEventDetail.CREATOR.createFromParcel(parcel)
                )
            }
        }

        override fun newArray(size: Int): Array<InsightEventRequest?> = arrayOfNulls(size)
    }
}
