/*
 * Groups an operation with origin and destination accounts for the transfer confirmation body,
 * keyed operacao, conta_origem and conta_destino in JSON. When parcelled, the operation's fields
 * are written inline and both accounts go through writeParcelable. createFromParcel reads the
 * three back in the same order. equals, hashCode and toString all combine the three parts.
 */
package br.com.daldadex.feature.wire.transfer.app.confirm.respository.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ConfirmTransferRequest(
    @SerializedName("operacao")
    val operation: ConfirmOperationRequest,
    @SerializedName("conta_origem")
    val accountOrigin: ConfirmAccountRequest,
    @SerializedName("conta_destino")
    val accountDestiny: ConfirmAccountRequest
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Order matters: operation first with no marker, then origin, then destination.
     * writeParcelable also records the class name, which readParcelable resolves with
     * ConfirmAccountRequest's class loader.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        operation.writeToParcel(parcel, flags)
        parcel.writeParcelable(accountOrigin, flags)
        parcel.writeParcelable(accountDestiny, flags)
    }

    companion object CREATOR : Parcelable.Creator<ConfirmTransferRequest> {
        /**
         * The !! throws NullPointerException if a null account was written.
         */
        override fun createFromParcel(parcel: Parcel): ConfirmTransferRequest {
            return ConfirmTransferRequest(
                ConfirmOperationRequest.createFromParcel(parcel),
                parcel.readParcelable(ConfirmAccountRequest::class.java.classLoader)!!,
                parcel.readParcelable(ConfirmAccountRequest::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<ConfirmTransferRequest?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfirmTransferRequest) return false

        if (operation != other.operation) return false
        if (accountOrigin != other.accountOrigin) return false
        if (accountDestiny != other.accountDestiny) return false

        return true
    }

    /**
     * Works out to operation*961 + origin*31 + destination in wrapping Int arithmetic. For
     * example, hashes 1, 2 and 3 give 961 + 62 + 3 = 1026.
     */
    override fun hashCode(): Int {
        var result = operation.hashCode()
        result = 31 * result + accountOrigin.hashCode()
        result = 31 * result + accountDestiny.hashCode()
        return result
    }

    override fun toString(): String {
        return "ConfirmTransferRequest(operation=$operation, accountOrigin=$accountOrigin, accountDestiny=$accountDestiny)"
    }
}
