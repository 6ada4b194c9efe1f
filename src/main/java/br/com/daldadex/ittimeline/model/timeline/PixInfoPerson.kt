/*
 * Holds a person's document, name, key and account data, read by Gson from JSON whose Portuguese
 * field names the SerializedName annotations map.
 */
package br.com.daldadex.ittimeline.model.timeline

import com.google.gson.annotations.SerializedName

/**
 * Since every parameter has a default, Kotlin adds a no-argument constructor, so Gson leaves
 * absent fields at their defaults instead of null.
 */
data class PixInfoPerson(
    @SerializedName("id")
	val id: String = "",
    @SerializedName("tipo_documento")
	val documentType: String = "",
    @SerializedName("valor_documento")
	val documentValue: String = "",
    @SerializedName("nome")
	val name: String = "",
    @SerializedName("tipo_chave")
	val keyType: String = "",
    @SerializedName("chave_enderecamento")
	val adressKey: String = "",
    @SerializedName("dados_conta")
	val accountData: AccountData = AccountData()
)
