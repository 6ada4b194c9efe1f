/*
 * Holds one piece of insight content and lets Android pass it between components as a Parcel.
 * writeToParcel flattens the fields into the parcel, and CREATOR rebuilds an instance from it
 * through the secondary constructor.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable

data class InsightContentData(
    var template: String = "",
    var body: String = "",
    var link: String? = null,
    var order: Int = 0,
    var type: String = "",
    var answer: String = "",
    var answerLink: String? = null,
    var textLink: String? = null,
    var feedback: String = "",
    var viewType: Int = 0
): Parcelable {
    /**
     * Reads fields in the exact order writeToParcel writes them, so a reordering on either side
     * shifts every later value. The !! on the five non-null strings throws if the parcel holds
     * null in those slots.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt()
    )

    /**
     * Writes nullable and non-null strings alike; the order here must match the constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(template)
        parcel.writeString(body)
        parcel.writeString(link)
        parcel.writeInt(order)
        parcel.writeString(type)
        parcel.writeString(answer)
        parcel.writeString(answerLink)
        parcel.writeString(textLink)
        parcel.writeString(feedback)
        parcel.writeInt(viewType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InsightContentData> {
            override fun createFromParcel(parcel: Parcel): InsightContentData {
                return InsightContentData(parcel)
            }

            // Returns null-filled slots for the framework to populate.
            override fun newArray(size: Int): Array<InsightContentData?> {
                return arrayOfNulls(size)
            }
        }

    }

}
