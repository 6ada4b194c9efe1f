/*
 * Holds a link's text and its _ref target, which Gson maps from JSON, and parcels both as two
 * strings with text first. Faq keeps these in its links list and restores them through CREATOR.
 */
package br.com.daldadex.textvoice.features.faq.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Link() : Parcelable {

    @SerializedName(value = "texto")
    private var text: String? = null

    @SerializedName(value = "_ref")
    private var ref: String? = null

    /**
     * Must read text and then ref, matching writeToParcel.
     */
    constructor(parcel: Parcel) : this() {
        text = parcel.readString()
        ref = parcel.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(ref)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Link> {
        override fun createFromParcel(parcel: Parcel): Link {
            return Link(parcel)
        }

        override fun newArray(size: Int): Array<Link?> {
            return arrayOfNulls(size)
        }
    }
}
