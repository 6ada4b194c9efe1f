/*
 * Maps a key/value pair from JSON by Gson and carries it across Android parcels, writing the key
 * and then the value and reading them back in that order.
 */
package br.com.daldadex.ittimeline.model.filter

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CategoryAdobe (
    @SerializedName("key")
    val key: String,
    @SerializedName("value")
    val value: String
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(key)
        out.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoryAdobe> {
        override fun createFromParcel(parcel: Parcel): CategoryAdobe {
            // Both properties are non-null, so a null string read from the parcel makes !! throw
            // NullPointerException.
            return CategoryAdobe(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CategoryAdobe?> {
            return arrayOfNulls(size)
        }
    }
}
