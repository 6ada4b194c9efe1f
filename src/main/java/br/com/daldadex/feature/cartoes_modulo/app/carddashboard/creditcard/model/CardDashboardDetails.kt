/*
 * Holds an index, a label and a card limit, and carries them across Android Parcel boundaries.
 * Instances can only be built through CREATOR from a parcel, because the one constructor is
 * private.
 */
package br.com.daldadex.feature.cartoes_modulo.app.carddashboard.creditcard.model

import android.os.Parcel
import android.os.Parcelable
import br.com.daldadex.feature.cartoes_modulo.app.carddashboard.creditcard.repository.model.CardLimit

class CardDashboardDetails : Parcelable{
    private var index: Int = 0

    private var label: String? = null

    var limit: CardLimit? = null
        private set

    /**
     * Reads the fields in the exact order writeToParcel writes them: int, then string, then
     * parcelable. Changing either side alone corrupts the restored object.
     */
    private constructor(parcel: Parcel) {
        index = parcel.readInt()
        label = parcel.readString()
        limit = parcel.readParcelable(CardLimit::class.java.classLoader)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(index)
        dest.writeString(label)
        dest.writeParcelable(limit, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CardDashboardDetails> {
        override fun createFromParcel(parcel: Parcel): CardDashboardDetails {
            return CardDashboardDetails(parcel)
        }

        override fun newArray(size: Int): Array<CardDashboardDetails?> {
            return arrayOfNulls(size)
        }
    }

}
