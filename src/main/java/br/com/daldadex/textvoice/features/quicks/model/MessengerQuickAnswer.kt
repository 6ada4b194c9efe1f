/*
 * Adds only an id to the inherited title and description, and parcels the three strings as id,
 * title, description. The parcel constructor assigns the inherited QuickAnswer properties directly
 * and must read them in that same order.
 */
package br.com.daldadex.textvoice.features.quicks.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class MessengerQuickAnswer() : QuickAnswer() {

    @SerializedName(value = "id")
    private var id: String? = null

    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        title = parcel.readString()
        description = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * It is named CREATOR so Android finds it as the class's static CREATOR field when
     * unparceling.
     */
    companion object CREATOR : Parcelable.Creator<MessengerQuickAnswer> {
        override fun createFromParcel(parcel: Parcel): MessengerQuickAnswer {
            return MessengerQuickAnswer(parcel)
        }

        override fun newArray(size: Int): Array<MessengerQuickAnswer?> {
            return arrayOfNulls(size)
        }
    }
}
