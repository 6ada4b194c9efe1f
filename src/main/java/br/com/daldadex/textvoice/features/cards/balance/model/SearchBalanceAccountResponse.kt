/*
 * Holds a balance value and an optional nested inner response, filled by Gson from the named JSON
 * keys and passed as a Parcelable. writeToParcel writes the balance, then an int flag (1 present,
 * 0 absent) and, if present, the inner object's fields inline. The Parcel constructor reads that
 * same sequence, so the two must change together.
 */
package br.com.daldadex.textvoice.features.cards.balance.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchBalanceAccountResponse
        (@SerializedName("saldo_disponivel_saque") private val balanceValue: Double,
         @SerializedName("data") private var innerResponse: SearchBalanceAccountInnerResponse?
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readDouble(),
            parcel.readInt().takeIf { it != 0 }?.let {
                SearchBalanceAccountInnerResponse.CREATOR.createFromParcel(
                        parcel
                )
            })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(balanceValue)
        if (innerResponse == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            innerResponse?.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchBalanceAccountResponse> {
        override fun createFromParcel(parcel: Parcel): SearchBalanceAccountResponse {
            return SearchBalanceAccountResponse(parcel)
        }

        override fun newArray(size: Int): Array<SearchBalanceAccountResponse?> {
            return arrayOfNulls(size)
        }
    }
}
