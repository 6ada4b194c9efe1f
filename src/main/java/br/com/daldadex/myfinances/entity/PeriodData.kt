/*
 * Holds a start and an end Calendar and puts them in a Parcel as Java-serialized objects, which
 * are read back in the order they were written.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable

import java.util.Calendar

data class PeriodData(
    val periodStart: Calendar,
    val periodEnd: Calendar
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // The start is not checked against the end; both are stored as given.
        parcel.writeSerializable(periodStart)
        parcel.writeSerializable(periodEnd)
    }

    companion object CREATOR : Parcelable.Creator<PeriodData> {
        /**
         * Each cast fails if a slot holds null or another type.
         */
        override fun createFromParcel(parcel: Parcel) = PeriodData(
            parcel.readSerializable() as Calendar,
            parcel.readSerializable() as Calendar
        )

        override fun newArray(size: Int): Array<PeriodData?> = arrayOfNulls(size)
    }
}
