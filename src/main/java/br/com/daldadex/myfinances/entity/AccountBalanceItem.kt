/*
 * Describes one current-account entry: identifiers, debit/credit indicator, scheduling flag,
 * currency, date, amount and descriptions. Gson maps it from JSON and it is sent through a Parcel.
 * The twelve constructor arguments are written and read in the same positional order, so
 * reordering one side alone shifts every later field.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AccountBalanceItem(
    @SerializedName("id_pfm")
    val idPfm: String,
    @SerializedName("id_conta_pfm")
    val idAccountPfm: String,
    @SerializedName("tipo_do_lancamento")
    val expenseType: String,
    @SerializedName("indicador_debito_credito")
    val creditDebitIndicator: String,
    @SerializedName("agendado")
    val scheduled: Boolean,
    @SerializedName("moeda")
    val currency: String,
    @SerializedName("data_movimento")
    val date: String,
    @SerializedName("valor")
    val value: Double,
    @SerializedName("literal_original")
    val originalDescription: String,
    @SerializedName("literal_enriquecida")
    val fullDescription: String,
    @SerializedName("codigo_pesquisa")
    val searchCode: String,
    @SerializedName("origem")
    private val origin: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<AccountBalanceItem> {
        override fun createFromParcel(parcel: Parcel): AccountBalanceItem {
            // Each string is read with !!, so a null string in the parcel throws
            // NullPointerException instead of building the item.
            return AccountBalanceItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AccountBalanceItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * No field names or nullability markers are written, so the reader depends only on this
     * sequence of ten strings, one int and one double.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(idPfm)
        parcel.writeString(idAccountPfm)
        parcel.writeString(expenseType)
        parcel.writeString(creditDebitIndicator)
        // The Boolean travels as an int, 1 for true and 0 for false, and reading treats any
        // nonzero value as true.
        parcel.writeInt(if (scheduled) 1 else 0)
        parcel.writeString(currency)
        parcel.writeString(date)
        parcel.writeDouble(value)
        parcel.writeString(originalDescription)
        parcel.writeString(fullDescription)
        parcel.writeString(searchCode)
        // origin is private but is still written, so it survives a parcel round trip.
        parcel.writeString(origin)
    }
}
