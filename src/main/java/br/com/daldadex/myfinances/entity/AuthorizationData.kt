/*
 * Holds six string fields of an authorization result, filled from JSON by Gson through the
 * SerializedName keys and passed between Android components as a Parcelable. writeToParcel writes
 * the fields in declaration order, and createFromParcel reads them back in that same order, so
 * both must change together. Every field defaults to an empty string when it is not supplied.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AuthorizationData(
    @SerializedName("codigo_resposta") val code: String = "",
    @SerializedName("descricao_codigo_resposta") val codeDescription: String = "",
    @SerializedName("codigo_metodo_captura") val codeCaptureMethod: String = "",
    @SerializedName("descricao_metodo_captura") val codeCaptureMethodDescription: String = "",
    @SerializedName("codigo_autorizacao") val authorizationCode: String = "",
    @SerializedName("codigo_transacao") val transactionCode: String = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AuthorizationData> {
        override fun createFromParcel(parcel: Parcel): AuthorizationData {
            // Reads are positional, so the n-th readString must match the n-th writeString. The !!
            // throws a NullPointerException if a null string sits at that position.
            return AuthorizationData(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AuthorizationData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of these writes is the parcel layout that createFromParcel depends on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(codeDescription)
        parcel.writeString(codeCaptureMethod)
        parcel.writeString(codeCaptureMethodDescription)
        parcel.writeString(authorizationCode)
        parcel.writeString(transactionCode)
    }
}
