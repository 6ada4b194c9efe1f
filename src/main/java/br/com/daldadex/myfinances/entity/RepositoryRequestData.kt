/*
 * Bundles a RequestVision, a label and from/to strings for a repository request and sends them as
 * a Parcelable. The enum goes into the parcel as its constant name and comes back through valueOf.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable

import common.RequestVision

data class RepositoryRequestData(
    val requestVision: RequestVision,
    val label: String,
    val fromData: String,
    val toData: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // Because the name is stored, renaming an enum constant makes valueOf throw
        // IllegalArgumentException on read.
        parcel.writeString(requestVision.name)
        parcel.writeString(label)
        parcel.writeString(fromData)
        parcel.writeString(toData)
    }

    override fun toString(): String {
        return "RepositoryRequestData(requestVision=$requestVision$label, fromData=$fromData, toData=$toData)"
    }

    companion object CREATOR : Parcelable.Creator<RepositoryRequestData> {
        /**
         * Each readString is forced with !!, so a null slot throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel) = RepositoryRequestData(
            RequestVision.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<RepositoryRequestData?> {
            return arrayOfNulls(size)
        }
    }
}
