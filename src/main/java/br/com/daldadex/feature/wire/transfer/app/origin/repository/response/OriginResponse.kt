/*
 * Pairs a payment-method type with its balance and parcels them by delegating to each part's own
 * writeToParcel. The type's two strings come first, followed by the balance's marker-prefixed
 * doubles.
 */
package br.com.daldadex.feature.wire.transfer.app.origin.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OriginResponse(
    @SerializedName("tipo_meio_pagamento")
    val type: OriginTypeResponse,
    @SerializedName("saldo")
    val balance: OriginBalanceResponse
) : Parcelable {
    /**
     * Reads the type first and then the balance, mirroring writeToParcel. Swapping either order
     * would misparse the stream.
     */
    constructor(parcel: Parcel) : this(
        OriginTypeResponse.CREATOR.createFromParcel(parcel),
        OriginBalanceResponse.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        type.writeToParcel(parcel, flags)
        balance.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int { return 0 }

    companion object CREATOR : Parcelable.Creator<OriginResponse> {
        override fun createFromParcel(parcel: Parcel): OriginResponse {
            return OriginResponse(parcel)
        }

        override fun newArray(size: Int): Array<OriginResponse?> { return arrayOfNulls(size) }
    }
}
