/*
 * Holds one account entry whose fields Gson maps to JSON under the companion's key strings, and
 * lets Android pass it between components as a Parcelable. writeToParcel flattens the twelve
 * fields in a fixed order, and AccountDataCreator rebuilds an instance by reading that same order
 * back, so the two sides must change together.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AccountData(
    @SerializedName(PFM_ID) val idPFM: String? = null,
    @SerializedName(PFM_ACCOUNT_ID) val idAccountPFM: String? = null,

    @SerializedName(EXPENSE_TYPE) val expenseType: String? = null,
    @SerializedName(DEBIT_CREDIT_INDICATOR) val indicator: String? = null,
    @SerializedName(SCHEDULED) val scheduled: Boolean = false,
    @SerializedName(CURRENCY) val currency: String? = null,
    @SerializedName(DATE) val date: String? = null,
    @SerializedName(VALUE) val value: String? = null,

    @SerializedName(DESCRIPTION) val description: String? = null,
    @SerializedName(DETAIL) val detail: String? = null,
    @SerializedName(SEARCH_CODE) val searchCode: String? = null,
    @SerializedName(ORIGIN) private val origin: String? = null
): Parcelable {

    companion object {
        const val PFM_ID = "id_pfm"
        const val PFM_ACCOUNT_ID = "id_conta_pfm"

        const val EXPENSE_TYPE = "tipo_do_lancamento"
        const val DEBIT_CREDIT_INDICATOR = "indicador_debito_credito"
        const val SCHEDULED = "agendado"
        const val CURRENCY = "moeda"
        const val DATE = "data_movimento"
        const val VALUE = "valor"

        const val DESCRIPTION = "literal_original"
        const val DETAIL = "literal_enriquecida"
        const val SEARCH_CODE = "codigo_pesquisa"
        const val ORIGIN = "origem"

        /**
         * JvmField exposes CREATOR as a static field, which is where the Parcelable contract looks
         * for the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AccountData> = AccountDataCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the parcel format. The creator reads by position, so adding, dropping or
     * reordering a field on one side only shifts every later value into the wrong property. The
     * private origin field is written last, like the rest.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(idPFM)
        out.writeString(idAccountPFM)
        out.writeString(expenseType)
        out.writeString(indicator)
        // scheduled is written as an int, 1 for true and 0 for false; the reader treats any
        // nonzero value as true.
        out.writeInt(if (scheduled) 1 else 0)
        out.writeString(currency)
        out.writeString(date)
        out.writeString(value)
        out.writeString(description)
        out.writeString(detail)
        out.writeString(searchCode)
        out.writeString(origin)
    }

    class AccountDataCreator: Parcelable.Creator<AccountData> {
        /**
         * Arguments are evaluated top to bottom, so these reads run in the write order.
         */
        override fun createFromParcel(parcel: Parcel): AccountData = AccountData(
            idPFM = parcel.readString(),
            idAccountPFM = parcel.readString(),

            expenseType = parcel.readString(),
            indicator = parcel.readString(),
            scheduled = parcel.readInt() != 0,
            currency = parcel.readString(),
            date = parcel.readString(),
            value = parcel.readString(),

            description = parcel.readString(),
            detail = parcel.readString(),
            searchCode = parcel.readString(),
            origin = parcel.readString()
        )

        override fun newArray(size: Int): Array<AccountData?> {
            return arrayOfNulls(size)
        }
    }

}
