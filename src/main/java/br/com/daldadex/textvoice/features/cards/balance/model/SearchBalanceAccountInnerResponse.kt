/*
 * Holds one balance value that Gson maps from the JSON key saldo_disponivel_saque. It implements
 * Parcelable so it can be placed in an Intent or Bundle.
 */
package br.com.daldadex.textvoice.features.cards.balance.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchBalanceAccountInnerResponse(
    @SerializedName("saldo_disponivel_saque")
    val balanceValue: Double
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the double is written, and createFromParcel reads it back in the same order.
        parcel.writeDouble(balanceValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR to rebuild Parcelable objects, which is why
     * the companion carries that name.
     */
    companion object CREATOR :
        Parcelable.Creator<SearchBalanceAccountInnerResponse> {
        override fun createFromParcel(parcel: Parcel): SearchBalanceAccountInnerResponse {
            return SearchBalanceAccountInnerResponse(
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<SearchBalanceAccountInnerResponse?> {
            return arrayOfNulls(size)
        }
    }
}
