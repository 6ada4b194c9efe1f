package br.com.daldadex.sdk.android.virtualcard.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One card of the customer from which virtual cards are generated. The DN picks the card's colours,
 * and a card that has reached its limit of generated virtual cards is not offered again.
 */
data class CardData(
    var dn: String = "",
    var hasExceededGeneratedCards: Boolean = false
) : Parcelable {
    class Creator : Parcelable.Creator<CardData> {
        override fun createFromParcel(parcel: Parcel): CardData {
            with(parcel) {
                return CardData(readString() ?: "", readInt() != 0)
            }
        }

        override fun newArray(size: Int): Array<CardData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardData> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(dn)
            writeInt(if (hasExceededGeneratedCards) 1 else 0)
        }
    }
}
