/*
 * Carries the agency, account, account check digit and account id as four strings that can be
 * passed through an Android Parcel. writeToParcel and CREATOR.createFromParcel must use the same
 * field order.
 */
package br.com.daldadex.opbtimeline.features.balance.repository.request

import android.os.Parcel
import android.os.Parcelable

data class OpBLisRequest(
    val requestAgency: String,
    val requestAccount: String,
    val requestAccountDac: String,
    val requestAccountId: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel data has no field names, so these four writes must stay in the same order as the
        // four reads in createFromParcel.
        parcel.writeString(requestAgency)
        parcel.writeString(requestAccount)
        parcel.writeString(requestAccountDac)
        parcel.writeString(requestAccountId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OpBLisRequest> {
        override fun createFromParcel(parcel: Parcel): OpBLisRequest {
            // Each `!!` throws if the parcel holds a null string, so the writer must never be
            // given null fields.
            return OpBLisRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OpBLisRequest?> {
            return arrayOfNulls(size)
        }
    }
}
