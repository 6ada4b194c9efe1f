/*
 * Carries a payment-method name and type code read from JSON, with both defaulting to empty
 * strings, and parcels them as two strings in a fixed order.
 */
package br.com.daldadex.feature.wire.transfer.app.origin.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OriginTypeResponse(
    @SerializedName("nome")
    val name: String = "",
    @SerializedName("codigo_tipo_meio_pagamento")
    val accountType: String = ""
) : Parcelable {
    /**
     * Reads name and then accountType, matching the order of writeToParcel. The !! assertions
     * throw NullPointerException if the parcel holds a null string at either position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(accountType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OriginTypeResponse> {
        override fun createFromParcel(parcel: Parcel): OriginTypeResponse {
            return OriginTypeResponse(parcel)
        }

        override fun newArray(size: Int): Array<OriginTypeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
