/*
 * Holds one name and value pair for an intention, as two strings filled by Gson from "name" and
 * "value" and sent through a Parcel.
 */
package br.com.daldadex.textvoice.core.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class IntentionFields() : Parcelable {

    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("value")
    var value: String? = null
        private set

    constructor(parcel: Parcel) : this() {
        // Reads name before value, the order writeToParcel uses. Swapping either side would swap
        // the two strings on the receiving end.
        name = parcel.readString()
        value = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
    }

    override fun describeContents(): Int = 0


    companion object CREATOR : Parcelable.Creator<IntentionFields> {
        override fun createFromParcel(parcel: Parcel): IntentionFields = IntentionFields(
            parcel
        )

        override fun newArray(size: Int): Array<IntentionFields?> = arrayOfNulls(size)
    }
}
