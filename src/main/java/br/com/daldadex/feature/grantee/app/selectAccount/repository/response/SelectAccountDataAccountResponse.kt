/*
 * Holds one bank account that Gson fills from Portuguese JSON keys: payment system id, agency,
 * account number, account type, institution name and an optional complement. The record can be
 * passed between Android components as a Parcelable. The six strings are written and read in
 * constructor order, so writeToParcel and CREATOR must keep the same sequence.
 */
package br.com.daldadex.feature.grantee.app.selectAccount.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SelectAccountDataAccountResponse(
    @SerializedName("id_sistema_pagamento_brasileiro")
    var idPaymentBrazil: String,
    @SerializedName("agencia")
    val agency: String,
    @SerializedName("numero_conta")
    val account: String,
    @SerializedName("tipo_conta")
    val typeAccount: String,
    @SerializedName("nome_instituicao")
    val institutionName: String,
    @SerializedName("complemento_conta")
    val complement: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(idPaymentBrazil)
        parcel.writeString(agency)
        parcel.writeString(account)
        parcel.writeString(typeAccount)
        parcel.writeString(institutionName)
        // complement is the only nullable field, so a null here is written and read back without
        // failing.
        parcel.writeString(complement)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SelectAccountDataAccountResponse> {
            override fun createFromParcel(parcel: Parcel): SelectAccountDataAccountResponse {
                // The first five reads use !! and throw NullPointerException on a null value,
                // while the sixth passes a null complement through.
                return SelectAccountDataAccountResponse(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()
                )
            }

            // Returns an array of the requested size filled with nulls, which Android fills with
            // elements later.
            override fun newArray(size: Int): Array<SelectAccountDataAccountResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
