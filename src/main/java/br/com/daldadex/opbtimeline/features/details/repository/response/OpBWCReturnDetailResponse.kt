/*
 * Carries one return's details parsed from JSON and makes them parcelable: five strings followed
 * by optional credited and debited parties. writeToParcel and the Parcel constructor walk the
 * fields in the same order. Strings go through writeString and readString, and each party sits
 * behind an int flag, with 0 meaning null. It is a plain class rather than a data class, so equals
 * and hashCode compare identity.
 */
package br.com.daldadex.opbtimeline.features.details.repository.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class OpBWCReturnDetailResponse(

    @SerializedName("id_devolucao")
    val wcReturnDetailId: String? = null,

    @SerializedName("id_lancamento_pagamento_original_pix")
    val wcReturnDetailStatementOriginalPaymentPixId: String? = null,

    @SerializedName("motivo_devolucao")
    val wcReturnDetailReturnCause: String = "",

    @SerializedName("outro_motivo_devolucao")
    val wcReturnDetailOtherReturnCause: String = "",

    @SerializedName("data")
    val wcReturnDetailDate: String? = null,

    @SerializedName("creditado")
    val wcReturnDetailCredited: OpBWCDebitedOrCredited? = null,

    @SerializedName("debitado")
    val wcReturnDetailDebited: OpBWCDebitedOrCredited? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else OpBWCDebitedOrCredited.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else OpBWCDebitedOrCredited.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(wcReturnDetailId)
        parcel.writeString(wcReturnDetailStatementOriginalPaymentPixId)
        parcel.writeString(wcReturnDetailReturnCause)
        parcel.writeString(wcReturnDetailOtherReturnCause)
        parcel.writeString(wcReturnDetailDate)

        // Parties are delegated to their own writeToParcel and rebuilt through their CREATOR, so
        // both must consume the same bytes.
        if (wcReturnDetailCredited == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            wcReturnDetailCredited.writeToParcel(parcel, flags)
        }

        if (wcReturnDetailDebited == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            wcReturnDetailDebited.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<OpBWCReturnDetailResponse> {
        override fun createFromParcel(parcel: Parcel): OpBWCReturnDetailResponse {
            return OpBWCReturnDetailResponse(parcel)
        }

        override fun newArray(size: Int): Array<OpBWCReturnDetailResponse?> {
            return arrayOfNulls(size)
        }
    }
}
