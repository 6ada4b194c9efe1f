/*
 * Packs a dashboard card, optional card details, an invoice type and an invoice id into a Parcel
 * and rebuilds them from one. writeToParcel writes the fields in a fixed order with an int flag
 * before the details, and WrapperCreator reads them back in that same order, so the two must
 * change together.
 */
package br.com.daldadex.pf.feature.card.expensecontrol.model

import android.os.Parcel
import android.os.Parcelable
import br.com.daldadex.pf.api.model.DashboardCardResponse
import br.com.daldadex.pf.feature.card.expensecontrol.model.expense.CardDetailsResponse

class ExpenseControlWrapper(
    val dashboardCard: DashboardCardResponse,
    var cardDetails: CardDetailsResponse?,
    val invoiceType: Int,
    var invoiceId: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dashboardCard.writeToParcel(dest, flags)
        // Writes 1 and then the details when present, or only 0 when null, matching the flag check
        // in createFromParcel.
        cardDetails?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
            dest.writeInt(invoiceType)
            dest.writeString(invoiceId)
        } ?: run {
            dest.writeInt(0)
            dest.writeInt(invoiceType)
            dest.writeString(invoiceId)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExpenseControlWrapper> = WrapperCreator()
    }

    class WrapperCreator : Parcelable.Creator<ExpenseControlWrapper> {
        override fun createFromParcel(parcel: Parcel): ExpenseControlWrapper {
            with(parcel) {
                val dashboardCard = DashboardCardResponse.CREATOR.createFromParcel(this)
                // A leading flag tells whether the card details follow
                val cardDetails = if (readInt() != 0) CardDetailsResponse.CREATOR.createFromParcel(this) else null
                // Kotlin evaluates the arguments left to right, so readInt takes invoiceType
                // before readString takes invoiceId; a null string fails the !! check.
                return ExpenseControlWrapper(dashboardCard, cardDetails, readInt(), readString()!!)
            }
        }

        override fun newArray(size: Int) = arrayOfNulls<ExpenseControlWrapper>(size)
    }
}
