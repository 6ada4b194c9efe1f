/*
 * Holds a postal code, country and city that Gson maps from Portuguese-named JSON keys. Android
 * can pass it between components as a Parcel, with the three strings written and read in a fixed
 * order.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InstituteData(
        @SerializedName("codigo_postal")
        val postalCode: String = "",
        @SerializedName("pais")
        val country: String = "",
        @SerializedName("cidade")
        val city: String = ""
) : Parcelable {

    class InstituteCreator : Parcelable.Creator<InstituteData> {
        override fun createFromParcel(parcel: Parcel): InstituteData {
            // Reads the strings in the same order writeToParcel writes them; the !! throws if a
            // null string is read.
            return InstituteData(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<InstituteData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(postalCode)
        parcel.writeString(country)
        parcel.writeString(city)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InstituteData> = InstituteCreator()
    }

}
