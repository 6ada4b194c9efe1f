/*
 * Carries one establishment entry, a numeric code and a description that Gson fills from the
 * "codigo_mcc" and "descricao" JSON keys, and lets Android move it through a Parcel. writeToParcel
 * writes the int and then the string, and CREATOR reads them back in that same order.
 */
package br.com.daldadex.opbtimeline.features.details.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OpBCreditCardEstablishmentItem(
    @SerializedName("codigo_mcc")
    val code: Int = 0,
    @SerializedName("descricao")
    val description: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The int must come first because createFromParcel reads the int before the string, and a
        // different order would misread both fields.
        parcel.writeInt(code)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OpBCreditCardEstablishmentItem> {
            override fun createFromParcel(parcel: Parcel): OpBCreditCardEstablishmentItem {
                return OpBCreditCardEstablishmentItem(
                    parcel.readInt(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<OpBCreditCardEstablishmentItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
