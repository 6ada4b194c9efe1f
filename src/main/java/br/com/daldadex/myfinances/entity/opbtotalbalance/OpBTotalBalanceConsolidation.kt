/*
 * Carries a consolidated total balance that Gson maps from JSON keys. It holds a sign-indicator
 * string, the per-institution breakdown and the overall total, and implements Parcelable so it can
 * be placed in a Parcel. The secondary constructor reads the fields back in the same order that
 * writeToParcel writes them, and each institution is serialized by its own class.
 */
package br.com.daldadex.myfinances.entity.opbtotalbalance

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OpBTotalBalanceConsolidation(
    @SerializedName("indicador_sinal_gf")
    private val indicatorSignGf: String,

	@SerializedName("instituicoes")
    val institutions: List<OpBTotalBalanceInstitution>,

	@SerializedName("saldo_consolidado_contas_total")
    val balanceConsolidationAccountsTotal: Double

) : Parcelable {

    /**
     * The count is read first and sets how many times List() calls the institution CREATOR. Each
     * call consumes that institution's fields, so the final double comes after all of them. A null
     * string here throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        List(parcel.readInt()) { OpBTotalBalanceInstitution.CREATOR.createFromParcel(parcel) },
        parcel.readDouble()
    ) {
    }

    /**
     * For two institutions the layout is: sign string, int 2, institution one, institution two,
     * then the total double.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(indicatorSignGf)
        parcel.writeInt(institutions.size)
        for (institution in institutions) {
            institution.writeToParcel(parcel, flags)
        }
        parcel.writeDouble(balanceConsolidationAccountsTotal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OpBTotalBalanceConsolidation> {
        override fun createFromParcel(parcel: Parcel): OpBTotalBalanceConsolidation {
            return OpBTotalBalanceConsolidation(parcel)
        }

        override fun newArray(size: Int): Array<OpBTotalBalanceConsolidation?> {
            return arrayOfNulls(size)
        }
    }

}
