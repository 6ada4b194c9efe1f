/*
 * Holds a postal code, country and city that Gson fills from the JSON keys in each SerializedName,
 * and lets the value travel through an Android Parcel. writeToParcel and CREATOR.createFromParcel
 * must stay in step, handling the three strings in the order postalCode, country, city.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CardStablishmentAddress(@SerializedName("codigo_postal")
                                   val postalCode: String = "",

                                   @SerializedName("pais")
                                   val country: String = "",

                                   @SerializedName("cidade")
                                   val city: String = "") : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CardStablishmentAddress> {
            override fun createFromParcel(parcel: Parcel): CardStablishmentAddress {
                // Reads the strings back in the order writeToParcel wrote them; each !! throws if
                // the parcel yields null.
                return CardStablishmentAddress(parcel.readString()!!, parcel.readString()!!,
                        parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<CardStablishmentAddress?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(postalCode)
        parcel.writeString(country)
        parcel.writeString(city)
    }

    override fun describeContents(): Int {
        return 0
    }
}
