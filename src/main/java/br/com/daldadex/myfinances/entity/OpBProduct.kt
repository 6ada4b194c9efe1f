/*
 * Holds one product entry from a JSON response, mapped by Gson through the SerializedName keys,
 * with its totals, balance, percentages and two lists of timeline events, and carries it between
 * Android components through a Parcel. writeToParcel writes the four strings, then the five
 * doubles, then each event list, and the Parcel constructor reads them back in exactly that order.
 * Any field added, removed or reordered must therefore change both sides together, or every later
 * value is read from the wrong position.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OpBProduct (
        @SerializedName("tipo_produto_gf")
        private val gfType: String,
        @SerializedName("chave_acesso_provedor")
        private val providerAccessKey: String,
        @SerializedName("status_retorno_produto")
        private val statusResponse: String,
        @SerializedName("mensagem_retorno_produto")
        private val messageResponse: String,
        @SerializedName("total_entrada_produto")
        private val totalIncome: Double,
        @SerializedName("total_saida_produto")
        private val totalOutcome: Double,
        @SerializedName("balanco_produto")
        private val balance: Double,
        @SerializedName("percentual_entrada_produto")
        private val incomePercentage: Double,
        @SerializedName("percentual_saida_produto")
        private val outcomePercentage: Double,
        @SerializedName("eventos_financeiros_entrada")
        val incomeEvents: List<OpBTimelineFinancialEvent>,
        @SerializedName("eventos_financeiros_saida")
        val outcomeEvents: List<OpBTimelineFinancialEvent>
) : Parcelable {

    /**
     * Android's Parcelable machinery looks up this CREATOR to rebuild instances, and it hands the
     * parcel to the secondary constructor.
     */
    companion object CREATOR : Parcelable.Creator<OpBProduct> {
        override fun createFromParcel(parcel: Parcel): OpBProduct {
            // The string reads use !!, so a null string in the parcel throws here; writeToParcel
            // only writes the non-null property values.
            return OpBProduct(parcel)
        }

        override fun newArray(size: Int): Array<OpBProduct?> {
            return arrayOfNulls(size)
        }
    }

    // Each list is a count followed by the events written without null markers
    constructor(parcel: Parcel) : this(
            parcel.readString()!!.toString(),
            parcel.readString()!!.toString(),
            parcel.readString()!!.toString(),
            parcel.readString()!!.toString(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            List(parcel.readInt()) { OpBTimelineFinancialEvent.CREATOR.createFromParcel(parcel) },
            List(parcel.readInt()) { OpBTimelineFinancialEvent.CREATOR.createFromParcel(parcel) }
    ) {
    }

    /**
     * Writes the fields in the same sequence the Parcel constructor reads them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(gfType)
            writeString(providerAccessKey)
            writeString(statusResponse)
            writeString(messageResponse)
            writeDouble(totalIncome)
            writeDouble(totalOutcome)
            writeDouble(balance)
            writeDouble(incomePercentage)
            writeDouble(outcomePercentage)
            // The size goes first so the reader knows how many events follow; an empty list writes
            // 0 and no events, which reads back as an empty list.
            writeInt(incomeEvents.size)
            // Each event writes itself onto this same parcel in list order, and the flags are
            // passed through; the list that map returns is not used.
            incomeEvents
                    .map { it.writeToParcel(this, flags) }
            writeInt(outcomeEvents.size)
            outcomeEvents
                    .map { it.writeToParcel(this, flags) }
        }
    }

    /**
     * Returning 0 flags no special contents, such as file descriptors, in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }
}
