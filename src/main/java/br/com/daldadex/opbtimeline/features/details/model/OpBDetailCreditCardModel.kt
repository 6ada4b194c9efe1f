/*
 * Carries two optional strings and a show flag as a Parcelable value. writeToParcel flattens them
 * in a fixed order, and CREATOR rebuilds an equal instance by reading that same order back.
 */
package br.com.daldadex.opbtimeline.features.details.model

import android.os.Parcel
import android.os.Parcelable

data class OpBDetailCreditCardModel(
    val detailCardEstablishmentActivity: String? = null,
    val detailCardEstablishmentAddress: String? = null,
    val detailCardEstablishmentAddressShow: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(detailCardEstablishmentActivity)
        parcel.writeString(detailCardEstablishmentAddress)
        // The Boolean is stored as an int, 1 for true and 0 for false, and the reader maps any
        // nonzero int back to true.
        parcel.writeInt(if (detailCardEstablishmentAddressShow) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<OpBDetailCreditCardModel> {
        override fun createFromParcel(parcel: Parcel): OpBDetailCreditCardModel {
            return OpBDetailCreditCardModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<OpBDetailCreditCardModel?> {
            return arrayOfNulls(size)
        }
    }
}
