/*
 * Describes an installment contract from the card detail JSON, with Gson mapping Portuguese keys
 * to the contract description and id, the transaction value, the installment value, the
 * installment count and the list of installment items. writeToParcel and createFromParcel mirror
 * each other field by field. The list is stored as a count followed by each item's own parcel
 * data.
 */
package br.com.daldadex.opbtimeline.features.details.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OpBCreditCardDetailInstallment(
    @SerializedName("descricao_contrato") var descricaoContrato: String = "",
    @SerializedName("valor_transacao") var valorTransacao: Double = 0.0,
    @SerializedName("valor_parcelas") var valorParcelas: Double = 0.0,
    @SerializedName("quantidade_parcelas") var quantidadeParcelas: Double = 0.0,
    @SerializedName("identificador_contrato") var identificadorContrato: String = "",
    @SerializedName("parcela") var parcela: List<OpBCreditCardDetailInstallmentsItem> = arrayListOf(),
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(descricaoContrato)
        dest.writeDouble(valorTransacao)
        dest.writeDouble(valorParcelas)
        // quantidadeParcelas is a Double, so it is written with writeDouble like the two amounts,
        // and changing its type means changing both sides.
        dest.writeDouble(quantidadeParcelas)
        dest.writeString(identificadorContrato)
        // Item count followed by the items themselves, without per-item null markers
        val list = parcela
        dest.writeInt(list.size)
        for (item in list) {
            item.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<OpBCreditCardDetailInstallment> {
        override fun createFromParcel(parcel: Parcel): OpBCreditCardDetailInstallment {
            val descricaoContrato = parcel.readString()!!
            val valorTransacao = parcel.readDouble()
            val valorParcelas = parcel.readDouble()
            val quantidadeParcelas = parcel.readDouble()
            val identificadorContrato = parcel.readString()!!
            // This is the count written before the items. For example, a size of 3 makes the loop
            // below call the item creator three times, each call consuming one item's fields in
            // turn.
            val size = parcel.readInt()
            // The capacity is preset to size so the list does not need to grow. A size of 0 gives
            // an empty list and skips the loop.
            val parcela = ArrayList<OpBCreditCardDetailInstallmentsItem>(size)
            var i = 0
            while (i != size) {
                parcela.add(OpBCreditCardDetailInstallmentsItem.CREATOR.createFromParcel(parcel))
                i++
            }
            return OpBCreditCardDetailInstallment(
                descricaoContrato,
                valorTransacao,
                valorParcelas,
                quantidadeParcelas,
                identificadorContrato,
                parcela
            )
        }

        override fun newArray(size: Int): Array<OpBCreditCardDetailInstallment?> {
            return arrayOfNulls(size)
        }
    }
}
