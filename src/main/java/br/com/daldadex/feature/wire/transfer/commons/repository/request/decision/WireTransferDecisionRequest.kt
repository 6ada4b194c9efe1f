/*
 * Holds the request body for a wire transfer decision call, made up of a transfer date, an amount,
 * and origin and destination accounts, with JSON names set through Gson annotations. As a
 * Parcelable, writeToParcel and Creator.createFromParcel must handle the fields in the same order.
 * Each nested account is written in place by its own writeToParcel and read back through its
 * CREATOR.
 */
package br.com.daldadex.feature.wire.transfer.commons.repository.request.decision

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import pix.NonEmptyStringSerializer as DateTransferAdapter

class WireTransferDecisionRequest(
    @JsonAdapter(DateTransferAdapter::class)
    @SerializedName("data_transferencia")
    private val dateTransfer: String? = null,

    @SerializedName("valor")
    private val value: Double,

    @SerializedName("origem")
    private val accountOrigin: WireTransferDecisionAccountRequest,

    @SerializedName("destino")
    private val accountDestination: WireTransferDecisionAccountRequest
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WireTransferDecisionRequest) return false

        if (dateTransfer != other.dateTransfer) return false
        // Double.compareTo uses a total order, so two NaN amounts count as equal while 0.0 and
        // -0.0 do not, which agrees with Double.hashCode below.
        if (value.compareTo(other.value) != 0) return false
        if (accountOrigin != other.accountOrigin) return false
        if (accountDestination != other.accountDestination) return false

        return true
    }

    override fun hashCode(): Int {
        var result = dateTransfer?.hashCode() ?: 0
        result = 31 * result + value.hashCode()
        result = 31 * result + accountOrigin.hashCode()
        result = 31 * result + accountDestination.hashCode()
        return result
    }

    override fun toString(): String {
        return "WireTransferDecisionRequest(dateTransfer=$dateTransfer, value=$value, accountOrigin=$accountOrigin, accountDestination=$accountDestination)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Parcel.writeString accepts null and readString returns it, so a missing date survives
        // the round trip.
        out.writeString(dateTransfer)
        out.writeDouble(value)
        // The accounts are written inline without a class name, so createFromParcel must call
        // WireTransferDecisionAccountRequest.CREATOR directly, origin first.
        accountOrigin.writeToParcel(out, flags)
        accountDestination.writeToParcel(out, flags)
    }

    class Creator : Parcelable.Creator<WireTransferDecisionRequest> {
        override fun createFromParcel(parcel: Parcel) = WireTransferDecisionRequest(
            dateTransfer = parcel.readString(),
            value = parcel.readDouble(),
            accountOrigin = WireTransferDecisionAccountRequest.CREATOR.createFromParcel(parcel),
            accountDestination = WireTransferDecisionAccountRequest.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<WireTransferDecisionRequest>(size)
    }

    companion object {
        /**
         * Android finds CREATOR as a static field by reflection, and JvmField exposes it as one;
         * nothing else reads it, hence the unused suppression.
         */
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<WireTransferDecisionRequest> = Creator()
    }
}
