/*
 * Holds card details that Gson builds from JSON, mapping each @SerializedName key onto a private
 * field, and moves them between Android components as a Parcelable. The parcel holds eight strings
 * with no names, so writeToParcel and createFromParcel stay in step only by position.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OpBCreditCardInformation(
    @SerializedName("ultimos_quatro_digitos")
    private val lastFourDigits: String?,
    @SerializedName("titularidade")
    private val ownership: String?,
    @SerializedName("cartao_virtual")
    private val virtualCreditCard: String?,
    @SerializedName("nome_portador")
    private val bearerName: String?,
    @SerializedName("codigo_produto")
    private val productCode: String?,
    @SerializedName("codigo_bandeira_cartao")
    private val brandCode: String?,
    @SerializedName("nome_bandeira_cartao")
    private val brandName: String?,
    @SerializedName("data_vencimento_fatura")
    private val dueDate: String?
): Parcelable {

    /**
     * Every field is written as a string, including the due date, so its format is whatever the
     * JSON supplied, and null values survive the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lastFourDigits)
        parcel.writeString(ownership)
        parcel.writeString(virtualCreditCard)
        parcel.writeString(bearerName)
        parcel.writeString(productCode)
        parcel.writeString(brandCode)
        parcel.writeString(brandName)
        parcel.writeString(dueDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OpBCreditCardInformation> {
        override fun createFromParcel(parcel: Parcel): OpBCreditCardInformation {
            // Reads values back by position, so swapping two arguments here would put, for
            // example, the bearer name into the ownership field without any error.
            return OpBCreditCardInformation(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OpBCreditCardInformation?> {
            return arrayOfNulls(size)
        }
    }
}
