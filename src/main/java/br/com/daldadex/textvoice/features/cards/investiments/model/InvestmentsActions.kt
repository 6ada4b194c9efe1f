package br.com.daldadex.textvoice.features.cards.investiments.model

import android.os.Parcel
import android.os.Parcelable
import br.com.daldadex.textvoice.features.cards.investiments.model.base.InvestmentsActionBase
import br.com.daldadex.textvoice.features.cards.investiments.model.base.InvestmentsBase
import com.google.gson.annotations.SerializedName

/** The stocks of the investments card: the total and each stock. */
data class InvestmentsActions(
        override val totalBalance: Double?,
        @SerializedName("acoes")
        private var stocksList: List<InvestmentsActionBase>?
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
        val items = stocksList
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

    companion object CREATOR : Parcelable.Creator<InvestmentsActions> {
        override fun createFromParcel(parcel: Parcel): InvestmentsActions {
            val balance = if (parcel.readInt() != 0) parcel.readDouble() else null
            val items = if (parcel.readInt() != 0) {
                List(parcel.readInt()) { InvestmentsActionBase.CREATOR.createFromParcel(parcel) }
            } else {
                null
            }
            return InvestmentsActions(balance, items)
        }

        override fun newArray(size: Int): Array<InvestmentsActions?> = arrayOfNulls(size)
    }
}
