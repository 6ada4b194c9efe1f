/*
 * Carries a description and a link that Gson reads from JSON keys of the same names. It travels
 * between Android components as a Parcelable, and its Creator rebuilds it field by field.
 */
package br.com.daldadex.ittimeline.model.timeline

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class BenefitStore(
        @SerializedName("description")
        val description: String = "",
        @SerializedName("link")
        val link: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the description and then the link, and createFromParcel reads them back in that
     * order, so both methods must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(link)
    }

    class Creator : Parcelable.Creator<BenefitStore> {
        override fun createFromParcel(parcel: Parcel): BenefitStore {
            // The !! throws NullPointerException if a null string comes back from the parcel.
            return BenefitStore(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): kotlin.Array<BenefitStore?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BenefitStore> = Creator()
    }
}
