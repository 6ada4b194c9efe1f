package br.com.daldadex.textvoice.features.cards.investiments.model

import android.os.Parcel
import android.os.Parcelable
import br.com.daldadex.textvoice.features.cards.investiments.model.base.InvestmentsSavingsBase
import br.com.daldadex.textvoice.features.cards.investiments.model.base.InvestmentsBase
import com.google.gson.annotations.SerializedName

/** The savings (or super savings) of the investments card: the total and each savings account. */
data class InvestmentsSavings(
        override val totalBalance: Double?,
        @SerializedName("poupancas")
        private var savingsList: List<InvestmentsSavingsBase>?
) : InvestmentsBase(totalBalance), Parcelable {

    // The total (after a presence flag), then the list (after a presence flag and its size).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val balance = totalBalance
        if (balance != null) {
            parcel.writeInt(1)
            parcel.writeDouble(balance)
        } else {
            parcel.writeInt(0)
        }
        val items = savingsList
        if (items != null) {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            for (item in items) {
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<InvestmentsSavings> {
        override fun createFromParcel(parcel: Parcel): InvestmentsSavings {
            val balance = if (parcel.readInt() != 0) parcel.readDouble() else null
            val items = if (parcel.readInt() != 0) {
                List(parcel.readInt()) { InvestmentsSavingsBase.CREATOR.createFromParcel(parcel) }
            } else {
                null
            }
            return InvestmentsSavings(balance, items)
        }

        override fun newArray(size: Int): Array<InvestmentsSavings?> = arrayOfNulls(size)
    }
}
