/*
 * Holds a partner name and a creation date, filled by Gson from the JSON keys razao_social and
 * data_criacao, and lets Android pass the object as a Parcelable. writeToParcel writes the two
 * strings and CREATOR rebuilds the object by reading them back in the same order.
 */
package br.com.daldadex.features.banksopenfinance.app.list.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PartnerItemResponseOpf(
    @SerializedName("razao_social")
    val namePartner: String,
    @SerializedName("data_criacao")
    private val dateCreate: String,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PartnerItemResponseOpf> {
            // Reads the fields in the order writeToParcel writes them. If the parcel holds a null
            // string, the !! throws a NullPointerException.
            override fun createFromParcel(parcel: Parcel) = PartnerItemResponseOpf(
                namePartner = parcel.readString()!!,
                dateCreate = parcel.readString()!!,
            )

            override fun newArray(size: Int): Array<PartnerItemResponseOpf?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(namePartner)
            writeString(dateCreate)
        }
    }
}
