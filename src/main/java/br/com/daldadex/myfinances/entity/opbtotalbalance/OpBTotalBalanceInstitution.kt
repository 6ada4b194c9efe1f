/*
 * Describes one financial institution inside the consolidated balance. It has an id, sign and
 * status strings, a response message, its product accounts and the institution's own consolidated
 * balance. Like its parent, it parcels its fields in a fixed order. The product list is written as
 * a count followed by each account's data, so the nested OpBTotalBalanceProductsAccount reads must
 * match its writes exactly.
 */
package br.com.daldadex.myfinances.entity.opbtotalbalance

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OpBTotalBalanceInstitution(
    @SerializedName("id_instituicao_financeira")
    val id: String,

	@SerializedName("indicador_sinal_gf")
    private val financialInstitutions: String,

	@SerializedName("mensagem_retorno_instituicao")
    private val messageInstitutionResponse: String,

	@SerializedName("produtos_conta")
    val productsAccount: List<OpBTotalBalanceProductsAccount>,

	@SerializedName("saldo_consolidado_contas_instituicao")
    private val balanceConsolidationAccountInstitution: Double,

	@SerializedName("status_retorno_instituicao")
    private val statusInstitutionResponse: String
) : Parcelable {

    /**
     * Argument order must mirror writeToParcel. Position alone decides which string lands in id,
     * financialInstitutions or messageInstitutionResponse, so swapping two string writes would
     * silently swap those values. Any null string read throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        List(parcel.readInt()) { OpBTotalBalanceProductsAccount.CREATOR.createFromParcel(parcel) },
        parcel.readDouble(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(financialInstitutions)
        parcel.writeString(messageInstitutionResponse)
        // The size must precede the items because the reading constructor needs it to know how
        // many accounts to create.
        parcel.writeInt(productsAccount.size)
        for (account in productsAccount) {
            account.writeToParcel(parcel, flags)
        }
        parcel.writeDouble(balanceConsolidationAccountInstitution)
        parcel.writeString(statusInstitutionResponse)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * OpBTotalBalanceConsolidation calls this CREATOR directly while reading its institution list.
     */
    companion object CREATOR : Parcelable.Creator<OpBTotalBalanceInstitution> {
        override fun createFromParcel(parcel: Parcel): OpBTotalBalanceInstitution {
            return OpBTotalBalanceInstitution(parcel)
        }

        override fun newArray(size: Int): Array<OpBTotalBalanceInstitution?> {
            return arrayOfNulls(size)
        }
    }

}
