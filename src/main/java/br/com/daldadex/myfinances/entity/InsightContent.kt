/*
 * Represents one piece of insight content, with a template, a body, an optional link and an order
 * number. Gson reads it from JSON, and it is passed between Android components as a Parcel.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InsightContent(
    @SerializedName("template") val template: String,
    @SerializedName("body") val body: String,
    @SerializedName("link") val link: String?,
    @SerializedName("order") val order: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(template)
        out.writeString(body)
        out.writeString(link)
        out.writeInt(order)
    }

    companion object CREATOR : Parcelable.Creator<InsightContent> {

        /**
         * The reads follow the write order exactly. Template and body must not be null or the !!
         * throws, while link may come back null, and order is read as a plain Int.
         */
        override fun createFromParcel(parcel: Parcel): InsightContent {
            return InsightContent(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<InsightContent?> {
            return arrayOfNulls(size)
        }
    }
}
