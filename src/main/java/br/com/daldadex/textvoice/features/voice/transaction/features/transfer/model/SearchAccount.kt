package br.com.daldadex.textvoice.features.voice.transaction.features.transfer.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One account of a transfer contact, as listed under "contas". Equality takes every field, so
 * SearchTransferContact can compare its account lists element by element.
 */
data class SearchAccount(
    @SerializedName("nome_banco")
    private val bankName: String?,
    @SerializedName("agencia")
    private val agency: String?,
    @SerializedName("conta")
    private val accountNumber: String?,
    @SerializedName("digito_verificador_conta")
    private val accountDigit: String?
) : Parcelable {

    fun bankName(): String? = bankName

    fun agency(): String? = agency

    fun accountNumber(): String? = accountNumber

    fun accountDigit(): String? = accountDigit

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bankName)
        parcel.writeString(agency)
        parcel.writeString(accountNumber)
        parcel.writeString(accountDigit)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchAccount> = object : Parcelable.Creator<SearchAccount> {
            override fun createFromParcel(parcel: Parcel): SearchAccount = SearchAccount(parcel)
            override fun newArray(size: Int): Array<SearchAccount?> = arrayOfNulls(size)
        }
    }
}
