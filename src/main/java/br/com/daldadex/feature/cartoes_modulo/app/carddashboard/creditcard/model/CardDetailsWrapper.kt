/*
 * Wraps a colored card together with its dashboard details, two position indexes, a selection flag
 * and three invoice slots, and lets the whole wrapper travel in a Parcel. A new instance starts
 * from the public constructor with only the card, while details and the indexes keep their
 * defaults. Only cardWithColor, details, phoneIndex and cardIndex are parceled, so selected and
 * the invoices come back as false and null after a round trip. The accessors read through
 * cardWithColor to its card and yield null when either is absent.
 */
package br.com.daldadex.feature.cartoes_modulo.app.carddashboard.creditcard.model

import android.os.Parcel
import android.os.Parcelable
import br.com.daldadex.feature.cartoes_modulo.app.carddashboard.creditcard.repository.model.Card
import br.com.daldadex.feature.cartoes_modulo.app.carddashboard.creditcard.repository.model.CardWithColorInformation
import br.com.daldadex.feature.cartoes_modulo.app.invoice.model.InvoiceItemModel

class CardDetailsWrapper : Parcelable {

    var cardWithColor: CardWithColorInformation? = null
        private set

    var details: CardDashboardDetails? = null
        private set
    private var phoneIndex: Int = 0
    private var cardIndex: Int = 0
    var selected: Boolean = false
    var previousInvoice: InvoiceItemModel? = null
    var currentInvoice: InvoiceItemModel? = null
    var nextInvoice: InvoiceItemModel? = null

    constructor(card: CardWithColorInformation) {
        cardWithColor = card
    }

    /**
     * Field order must mirror writeToParcel: the two parcelables first, then phoneIndex, then
     * cardIndex.
     */
    private constructor(parcel: Parcel) {
        cardWithColor = parcel.readParcelable<CardWithColorInformation>(Card::class.java.classLoader)
        details = parcel.readParcelable<CardDashboardDetails>(CardDashboardDetails::class.java.classLoader)
        phoneIndex = parcel.readInt()
        cardIndex = parcel.readInt()
    }

    fun cardId(): String? {
        return cardWithColor?.card?.cardId
    }

    fun idCardInvoice(): String? {
        return cardWithColor?.card?.idCardInvoice
    }

    fun card(): Card? {
        return cardWithColor?.card
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(cardWithColor, flags)
        dest.writeParcelable(details, flags)
        dest.writeInt(phoneIndex)
        dest.writeInt(cardIndex)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardDetailsWrapper> = object : Parcelable.Creator<CardDetailsWrapper> {
            override fun createFromParcel(source: Parcel): CardDetailsWrapper {
                return CardDetailsWrapper(source)
            }

            override fun newArray(size: Int): Array<CardDetailsWrapper?> {
                return arrayOfNulls(size)
            }
        }
    }
}
