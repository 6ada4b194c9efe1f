/*
 * Holds one card's name, filled by Gson from the JSON key "nome" and carried between components as
 * a Parcelable holding a single string.
 */
package br.com.daldadex.textvoice.core.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Card() : Parcelable {

    @SerializedName("nome")
    var name: String? = null
        /**
         * Only this class assigns name: Gson or the Parcel constructor.
         */
        private set

    constructor(parcel: Parcel) : this() {
        name = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0


    companion object CREATOR : Parcelable.Creator<Card> {
        override fun createFromParcel(parcel: Parcel): Card {
            return Card(parcel)
        }

        override fun newArray(size: Int): Array<Card?> {
            return arrayOfNulls(size)
        }
    }
}
