/*
 * Holds one account block of a wire transfer decision response, mapping Portuguese JSON keys
 * through Gson onto seven non-null fields: six strings and one boolean. Equality and hashing cover
 * every field. For Parcelable, writeToParcel writes the strings in declaration order followed by
 * the flag as an int, and Creator reads them back in that same order. Because no string can be
 * null when written, the reads assert non-null with !!.
 */
package br.com.daldadex.feature.wire.transfer.commons.repository.response.decision

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class WireTransferDecisionAccountResponse(
    @SerializedName("canal")
    val channel: String = "",

    @SerializedName("segmento")
    val segment: String = "",

    @SerializedName("nome_abreviado_meio_pagamento")
    val originAbbreviatedName: String = "",

    @SerializedName("ispb")
    val ispb: String = "",

    @SerializedName("agencia")
    val agency: String = "",

    @SerializedName("tipo_destino_bancario")
    val bankDestinationType: String = "",

    @SerializedName("mesma_titularidade")
    val sameOwnership: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WireTransferDecisionAccountResponse) return false

        if (channel != other.channel) return false
        if (segment != other.segment) return false
        if (originAbbreviatedName != other.originAbbreviatedName) return false
        if (ispb != other.ispb) return false
        if (agency != other.agency) return false
        if (bankDestinationType != other.bankDestinationType) return false
        if (sameOwnership != other.sameOwnership) return false

        return true
    }

    override fun hashCode(): Int {
        // Empty strings hash to 0, so an all-default instance hashes to 0, or to 1 when
        // sameOwnership is true, since only the last step adds the flag.
        var result = channel.hashCode()
        result = 31 * result + segment.hashCode()
        result = 31 * result + originAbbreviatedName.hashCode()
        result = 31 * result + ispb.hashCode()
        result = 31 * result + agency.hashCode()
        result = 31 * result + bankDestinationType.hashCode()
        result = 31 * result + (if (sameOwnership) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "WireTransferDecisionAccountResponse(channel=$channel, segment=$segment, originAbbreviatedName=$originAbbreviatedName, ispb=$ispb, agency=$agency, bankDestinationType=$bankDestinationType, sameOwnership=$sameOwnership)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(channel)
        out.writeString(segment)
        out.writeString(originAbbreviatedName)
        out.writeString(ispb)
        out.writeString(agency)
        out.writeString(bankDestinationType)
        // The flag is stored as 1 or 0, and createFromParcel turns any non-zero int back into
        // true.
        out.writeInt(if (sameOwnership) 1 else 0)
    }

    class Creator : Parcelable.Creator<WireTransferDecisionAccountResponse> {
        override fun createFromParcel(parcel: Parcel) =
            WireTransferDecisionAccountResponse(
                channel = parcel.readString()!!,
                segment = parcel.readString()!!,
                originAbbreviatedName = parcel.readString()!!,
                ispb = parcel.readString()!!,
                agency = parcel.readString()!!,
                bankDestinationType = parcel.readString()!!,
                sameOwnership = parcel.readInt() != 0
            )

        /**
         * Returns an array of nulls of the requested size for the caller to fill.
         */
        override fun newArray(size: Int) = arrayOfNulls<WireTransferDecisionAccountResponse>(size)
    }

    companion object {
        /**
         * CREATOR must be a static field for Android's reflective lookup, so JvmField is required;
         * it is flagged unused because only that lookup reads it.
         */
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<WireTransferDecisionAccountResponse> = Creator()
    }
}
