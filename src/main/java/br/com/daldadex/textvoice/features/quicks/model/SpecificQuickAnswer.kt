/*
 * Extends QuickAnswer with icon, id and params from JSON and parcels all five strings in the order
 * description, icon, id, params, title. The parcel constructor mirrors that order, so a new field
 * must go at the same position in both methods.
 */
package br.com.daldadex.textvoice.features.quicks.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class SpecificQuickAnswer() : QuickAnswer() {

    @SerializedName(value = "icone")
    var icon: String? = null
        private set

    @SerializedName(value = "id")
    var id: String? = null
        private set

    @SerializedName(value = "params")
    private var params: String? = null

    constructor(parcel: Parcel) : this() {
        // Each subclass places the inherited strings in its own way; here description is read
        // first and title last.
        description = parcel.readString()
        icon = parcel.readString()
        id = parcel.readString()
        params = parcel.readString()
        title = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(icon)
        parcel.writeString(id)
        parcel.writeString(params)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SpecificQuickAnswer> {
        override fun createFromParcel(parcel: Parcel): SpecificQuickAnswer {
            return SpecificQuickAnswer(parcel)
        }

        override fun newArray(size: Int): Array<SpecificQuickAnswer?> {
            return arrayOfNulls(size)
        }
    }
}
