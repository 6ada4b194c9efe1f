package br.com.daldadex.feature.cartoes_modulo.app.carddashboard.creditcard.repository.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The card's invoice details as the gateway answers them (CardInvoiceDataResponse.data,
 * CardDetailsSource.getCardDetails). No caller reads a field of it, so it holds none; it travels in
 * CardInvoiceDataResponse's parcel.
 */
class CardDetailsResponse() : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    companion object CREATOR : Parcelable.Creator<CardDetailsResponse> {
        override fun createFromParcel(parcel: Parcel): CardDetailsResponse {
            return CardDetailsResponse()
        }

        override fun newArray(size: Int): Array<CardDetailsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
