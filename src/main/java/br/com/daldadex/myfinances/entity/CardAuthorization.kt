/*
 * Carries one card transaction authorization, filled by Gson from the JSON keys in the annotations
 * and able to cross Android Parcel boundaries. writeToParcel writes the six strings in declaration
 * order, and CardAuthorizationCreator reads them back in that same order, so the two must change
 * together.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CardAuthorization(
    @SerializedName("codigo_resposta")
    val answerCode: String,
    @SerializedName("descricao_codigo_resposta")
    val answerCodeDescription: String,
    @SerializedName("codigo_metodo_captura")
    val captureModeCode: String,
    @SerializedName("descricao_metodo_captura")
    val captureModeCodeDescription: String,
    @SerializedName("codigo_autorizacao")
    val authorizationCode: String,
    @SerializedName("codigo_transacao")
    val transactionCode: String
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = CardAuthorizationCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This field order is the parcel format: reordering or adding a field without matching
     * createFromParcel shifts every later value into the wrong property.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(answerCode)
        out.writeString(answerCodeDescription)
        out.writeString(captureModeCode)
        out.writeString(captureModeCodeDescription)
        out.writeString(authorizationCode)
        out.writeString(transactionCode)
    }

    class CardAuthorizationCreator: Parcelable.Creator<CardAuthorization> {
        override fun createFromParcel(parcel: Parcel): CardAuthorization {
            // Each read must return a non-null string; a null here throws NullPointerException
            // instead of building a partly empty object.
            val answerCode = parcel.readString()!!
            val answerCodeDescription = parcel.readString()!!
            val captureModeCode = parcel.readString()!!
            val captureModeCodeDescription = parcel.readString()!!
            val authorizationCode = parcel.readString()!!
            val transactionCode = parcel.readString()!!

            return CardAuthorization(answerCode, answerCodeDescription, captureModeCode, captureModeCodeDescription, authorizationCode, transactionCode)
        }

        override fun newArray(size: Int): Array<CardAuthorization?> {
            return arrayOfNulls(size)
        }
    }
}
