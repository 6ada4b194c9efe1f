/*
 * Holds a card authorization result that Gson builds from JSON, with each @SerializedName key
 * filling the matching private field, and lets Android pass it between components as a Parcelable.
 * A Parcel stores values by position only, so writeToParcel and createFromParcel must handle the
 * eight strings in the same order.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable string, so a JSON key that is missing or null leaves its field null,
 * and writeString and readString carry that null through a parcel unchanged.
 */
data class OpBCreditCardAuthorization(
    @SerializedName("codigo_resposta")
    private val responseCode: String?,
    @SerializedName("descricao_codigo_resposta")
    private val responseCodeDescription: String?,
    @SerializedName("codigo_metodo_captura")
    private val captureMethodCode: String?,
    @SerializedName("descricao_metodo_captura")
    private val captureMethodDescription: String?,
    @SerializedName("codigo_autorizacao")
    private val authorizationCode: String?,
    @SerializedName("codigo_transacao")
    private val transactionCode: String?,
    @SerializedName("codigo_bandeira_cartao")
    private val brandCode: String?,
    @SerializedName("descricao_bandeira_cartao")
    private val brandDescription: String?
) : Parcelable {

    /**
     * Writes the fields in declaration order. Adding or moving a field means changing this list
     * and the constructor call in createFromParcel together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(responseCode)
        parcel.writeString(responseCodeDescription)
        parcel.writeString(captureMethodCode)
        parcel.writeString(captureMethodDescription)
        parcel.writeString(authorizationCode)
        parcel.writeString(transactionCode)
        parcel.writeString(brandCode)
        parcel.writeString(brandDescription)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OpBCreditCardAuthorization> {
        /**
         * Each readString takes the next value in write order: the first fills responseCode and
         * the last fills brandDescription.
         */
        override fun createFromParcel(parcel: Parcel): OpBCreditCardAuthorization {
            return OpBCreditCardAuthorization(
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

        override fun newArray(size: Int): Array<OpBCreditCardAuthorization?> {
            return arrayOfNulls(size)
        }
    }
}
