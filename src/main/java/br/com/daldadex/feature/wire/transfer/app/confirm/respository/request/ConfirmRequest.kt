/*
 * Wraps one ConfirmTransferRequest under the JSON key transferencia. Parceling delegates to that
 * object's own writer and reader.
 */
package br.com.daldadex.feature.wire.transfer.app.confirm.respository.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ConfirmRequest(
        @SerializedName("transferencia")
        val transfer: ConfirmTransferRequest
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Writes the transfer's fields inline with no class name or null marker. The parcel therefore
     * holds exactly what ConfirmTransferRequest writes, and createFromParcel must read it back the
     * same way.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        transfer.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<ConfirmRequest> {
        override fun createFromParcel(parcel: Parcel): ConfirmRequest {
            return ConfirmRequest(ConfirmTransferRequest.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<ConfirmRequest?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Equality depends only on transfer, as hashCode does, so wrappers around equal transfers are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfirmRequest) return false

        if (transfer != other.transfer) return false

        return true
    }

    override fun hashCode(): Int {
        return transfer.hashCode()
    }

    override fun toString(): String {
        return "ConfirmRequest(transfer=$transfer)"
    }
}
