/*
 * Wraps a statement id and an account id as a Parcelable. createFromParcel reads them back in the
 * order writeToParcel writes them, statement id first, so reordering either side swaps the values.
 */
package br.com.daldadex.opbtimeline.features.details.repository.request

import android.os.Parcel
import android.os.Parcelable

data class OpBPixAccountDetailRequest(
    val requestStatementId: String,
    val requestAccountId: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<OpBPixAccountDetailRequest> {
        override fun createFromParcel(parcel: Parcel): OpBPixAccountDetailRequest {
            // Kotlin evaluates arguments left to right, so the first readString fills
            // requestStatementId.
            return OpBPixAccountDetailRequest(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OpBPixAccountDetailRequest?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requestStatementId)
        parcel.writeString(requestAccountId)
    }
}
