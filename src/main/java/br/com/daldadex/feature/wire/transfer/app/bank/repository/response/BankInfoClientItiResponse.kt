/*
 * Holds an agency id and a payment-account flag that Gson reads, defaulting to an empty string and
 * false. Parcel transport, equality, hashing and toString all use just these two fields.
 */
package br.com.daldadex.feature.wire.transfer.app.bank.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class BankInfoClientItiResponse(
    @SerializedName("id_agencia") val idAgency: String = "",
    @SerializedName("conta_pagamento") val accountPayment: Boolean = false,
) : Parcelable {
    /**
     * Fields are read in the order writeToParcel writes them. A null agency string throws here,
     * and any non-zero int reads back as true.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readInt() != 0)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BankInfoClientItiResponse) return false

        if (idAgency != other.idAgency) return false
        if (accountPayment != other.accountPayment) return false

        return true
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(idAgency)
        // The flag is written as 1 or 0, which the constructor turns back with != 0.
        parcel.writeInt(if (accountPayment) 1 else 0)
    }

    override fun describeContents(): Int = 0

    override fun hashCode(): Int {
        var result = idAgency.hashCode()
        // Two objects that share an id and differ only in the flag get hashes exactly 1 apart.
        result = 31 * result + (if (accountPayment) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "BankInfoClientItiResponse(idAgency=$idAgency, accountPayment=$accountPayment)"
    }

    companion object CREATOR : Parcelable.Creator<BankInfoClientItiResponse> {
        override fun createFromParcel(parcel: Parcel): BankInfoClientItiResponse {
            return BankInfoClientItiResponse(parcel)
        }

        override fun newArray(size: Int): Array<BankInfoClientItiResponse?> {
            return arrayOfNulls(size)
        }
    }

}
