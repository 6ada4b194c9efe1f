package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A card that the expenses can be filtered by: its name and its (final) number.
 */
data class FilterCard(
    @SerializedName("nome")
    private val name: String?,
    @SerializedName("numero")
    val number: String?
) : Parcelable {

    fun getName(): String? = name

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(number)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterCard> = object : Parcelable.Creator<FilterCard> {
            override fun createFromParcel(parcel: Parcel): FilterCard =
                FilterCard(parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<FilterCard?> = arrayOfNulls(size)
        }
    }
}
