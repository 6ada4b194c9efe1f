/*
 * Holds one name and value pair, with the JSON keys "nome" and "valor" for Gson, that can also
 * travel between Android components as a Parcelable. writeToParcel and PropertiesCreator must
 * handle the two strings in the same order.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class InsightEventProperties(
        @SerializedName("nome")
        private val name: String,
        @SerializedName("valor")
        private val value: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(name)
            writeString(value)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InsightEventProperties> = PropertiesCreator()
    }

    class PropertiesCreator : Parcelable.Creator<InsightEventProperties> {
        override fun createFromParcel(parcel: Parcel): InsightEventProperties {
            with(parcel) {
                // The reads follow the write order: name first, then value. The !! makes a null
                // string in the parcel throw NullPointerException.
                return InsightEventProperties(
                        readString()!!,
                        readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<InsightEventProperties?> = arrayOfNulls(size)
    }
}
