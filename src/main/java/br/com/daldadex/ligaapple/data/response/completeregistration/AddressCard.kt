/*
 * Parcelable Gson model of an address in a registration response. Each property maps a Portuguese
 * JSON key, such as "cidade" or "logradouro", to a non-null String field.
 */
package br.com.daldadex.ligaapple.data.response.completeregistration

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AddressCard(

    @SerializedName("uf")
    val uf: String,

    @SerializedName("cidade")
    val city: String,

    @SerializedName("complemento")
    val complement: String,

    @SerializedName("numero")
    val number: String,

    @SerializedName("logradouro")
    val address: String,

    @SerializedName("bairro")
    val neighborhood: String,

    @SerializedName("cep")
    val cep: String

) : Parcelable
