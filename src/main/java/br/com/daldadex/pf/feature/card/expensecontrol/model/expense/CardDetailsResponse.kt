package br.com.daldadex.pf.feature.card.expensecontrol.model.expense

import android.os.Parcel
import android.os.Parcelable

/**
 * The card's invoice details of the expense control screens (ExpenseControlWrapper.cardDetails,
 * BankApiService.getCardDetailsV3). No card file reads a field of it, so it holds none; it travels in
 * ExpenseControlWrapper's parcel.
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
