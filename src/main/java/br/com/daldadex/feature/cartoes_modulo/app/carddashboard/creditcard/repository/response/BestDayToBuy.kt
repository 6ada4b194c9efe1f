package br.com.daldadex.feature.cartoes_modulo.app.carddashboard.creditcard.repository.response

import android.os.Parcel
import android.os.Parcelable

/**
 * The best day to buy with a card (the day after the invoice closes), as the card list gives it.
 * Card writes it into its parcel and reads it back through CREATOR.
 */
data class BestDayToBuy(
    val value: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<BestDayToBuy> {
        override fun createFromParcel(parcel: Parcel): BestDayToBuy {
            return BestDayToBuy(parcel.readString())
        }

        override fun newArray(size: Int): Array<BestDayToBuy?> {
            return arrayOfNulls(size)
        }
    }
}
