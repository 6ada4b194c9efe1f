/*
 * Groups a QuickAnswer heading with its list of GenericQuickAnswerOptions, which Gson fills from
 * the opcoes key. Parceling writes id, description, title and icon before the options, and the
 * parcel constructor reads in that order. It reuses the options class's CREATOR to rebuild the
 * list.
 */
package br.com.daldadex.textvoice.features.quicks.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class GenericQuickAnswers() : QuickAnswer() {

    @SerializedName(value = "id")
    private var id: String? = null

    @SerializedName(value = "icone")
    private var icon: String? = null

    @SerializedName(value = "opcoes")
    var options: ArrayList<GenericQuickAnswerOptions>? = null
        private set

    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        // Description comes before title here, unlike MessengerQuickAnswer; only the match with
        // writeToParcel matters.
        description = parcel.readString()
        title = parcel.readString()
        icon = parcel.readString()
        // There is no elvis fallback here, so an options list written as null comes back as null.
        options = parcel.createTypedArrayList(GenericQuickAnswerOptions)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(description)
        parcel.writeString(title)
        parcel.writeString(icon)
        parcel.writeTypedList(options)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GenericQuickAnswers> {
        override fun createFromParcel(parcel: Parcel): GenericQuickAnswers {
            return GenericQuickAnswers(parcel)
        }

        override fun newArray(size: Int): Array<GenericQuickAnswers?> {
            return arrayOfNulls(size)
        }
    }
}
