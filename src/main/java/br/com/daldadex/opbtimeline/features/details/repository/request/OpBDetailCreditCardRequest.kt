/*
 * Carries a user CPF, a statement id and a card id as a Parcelable so they can travel in Android
 * Bundles or Intents. writeToParcel and CREATOR.createFromParcel handle the three strings in the
 * same order.
 */
package br.com.daldadex.opbtimeline.features.details.repository.request

import android.os.Parcel
import android.os.Parcelable

data class OpBDetailCreditCardRequest(
    val requestUserCpf: String,
    val requestStatementId: String,
    val requestCardId: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<OpBDetailCreditCardRequest> {
        override fun createFromParcel(parcel: Parcel): OpBDetailCreditCardRequest {
            return OpBDetailCreditCardRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OpBDetailCreditCardRequest?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requestUserCpf)
        parcel.writeString(requestStatementId)
        parcel.writeString(requestCardId)
    }

    override fun describeContents(): Int {
        return 0
    }
}
