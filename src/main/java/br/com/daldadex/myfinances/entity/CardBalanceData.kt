/*
 * Holds a card balance summary of two optional totals plus income and outcome statement lists,
 * filled by Gson and passed through Android Parcels. writeToParcel emits a fixed sequence of
 * flags, doubles, counts and nested items, and CardBalanceDataCreator consumes exactly that
 * sequence.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CardBalanceData(
    @SerializedName("total_saida_cartao")
    val totalOutcome: Double?,
    @SerializedName("total_entrada_cartao")
    val totalIncome: Double?,
    @SerializedName("lancamentos_entrada_cartao")
    val incomeCards: List<CardBalanceStatementItemData>,
    @SerializedName("lancamentos_saida_cartao")
    val outcomeCards: List<CardBalanceStatementItemData>
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = CardBalanceDataCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A 1 or 0 flag comes before each total so that null survives the round trip. For example,
        // a null totalOutcome writes only 0, and the reader then skips readDouble and yields null.
        totalOutcome?.let {
            out.writeInt(1)
            out.writeDouble(it) }
                ?: out.writeInt(0)
        totalIncome?.let {
            out.writeInt(1)
            out.writeDouble(it) }
                ?: out.writeInt(0)
        // The count is written before the items so the reader knows how many records to read; an
        // empty list writes just 0.
        out.writeInt(incomeCards.size)
        incomeCards.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeInt(outcomeCards.size)
        outcomeCards.forEach {
            it.writeToParcel(out, flags)
        }
    }

    class CardBalanceDataCreator: Parcelable.Creator<CardBalanceData> {
        override fun createFromParcel(parcel: Parcel): CardBalanceData {
            return CardBalanceData(
                if (parcel.readInt()==0) null
                else parcel.readDouble(),
                if (parcel.readInt()==0) null
                else parcel.readDouble(),
                List(parcel.readInt()){
                    // List(count) runs this once per index, in order, and each call reads one
                    // item's fields from where the previous one stopped.
                    CardBalanceStatementItemData.CREATOR.createFromParcel(parcel)
                },
                List(parcel.readInt()){
                    CardBalanceStatementItemData.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<CardBalanceData?> {
            return arrayOfNulls(size)
        }
    }
}
