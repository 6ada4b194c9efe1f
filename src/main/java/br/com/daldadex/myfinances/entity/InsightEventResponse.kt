/*
 * Holds an event as returned to the client: the request's fields plus "id_cliente". Gson fills it
 * from the JSON, and Android can pass it as a Parcelable. writeToParcel writes the timestamp,
 * client id and event name in that order and then the nested detail. ResponseCreator must read
 * them back in the same order, since a Parcel keeps only positions and no field names.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class InsightEventResponse(
        @SerializedName("timestamp")
        private val timestamp: String,
        @SerializedName("id_cliente")
        private val clientId: String,
        @SerializedName("nome_evento")
        private val eventName: String,
        @SerializedName("detalhe_evento")
        private val eventDetail: InsightEventDetail
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(timestamp)
            writeString(clientId)
            writeString(eventName)
            // The parcel itself is passed on, so the detail appends its own data after the three
            // strings.
            eventDetail.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InsightEventResponse> = ResponseCreator()
    }

    class ResponseCreator : Parcelable.Creator<InsightEventResponse> {
        override fun createFromParcel(parcel: Parcel): InsightEventResponse {
            // run returns the lambda's value, so the new instance is the result. Each !! throws if
            // the parcel held a null string at that spot.
            return parcel.run {
                InsightEventResponse(
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        InsightEventDetail.CREATOR.createFromParcel(parcel)
                )
            }
        }

        /**
         * The array's slots start as null and are filled in by the caller.
         */
        override fun newArray(size: Int): Array<InsightEventResponse?> {
            return arrayOfNulls(size)
        }
    }
}
