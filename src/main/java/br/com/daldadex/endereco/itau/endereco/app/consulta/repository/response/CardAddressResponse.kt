/*
 * Gson-mapped response holding the card's billing address from the endereco_faturamento field,
 * made Parcelable by handing the work to BillingAddress.
 */
package br.com.daldadex.endereco.itau.endereco.app.consulta.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CardAddressResponse(
    @SerializedName("endereco_faturamento")
    val billingAddress: BillingAddress
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the address is written, and createFromParcel reads it back with
        // BillingAddress.CREATOR, so both sides must keep the same format.
        billingAddress.writeToParcel(parcel, 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CardAddressResponse> {
            override fun createFromParcel(parcel: Parcel): CardAddressResponse {
                return CardAddressResponse(BillingAddress.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<CardAddressResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
