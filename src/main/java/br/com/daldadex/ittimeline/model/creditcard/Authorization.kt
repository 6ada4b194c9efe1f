/*
 * Carries an authorization record parsed by Gson, each property bound to its JSON key through
 * SerializedName.
 */
package br.com.daldadex.ittimeline.model.creditcard

import com.google.gson.annotations.SerializedName

/**
 * All parameters default to empty strings, so JSON keys that are absent leave their fields empty.
 */
data class Authorization(
        @SerializedName("descricao_codigo_resposta") val descriptionCodeResponse: String = "",
        @SerializedName("descricao_metodo_captura") val descriptionMethodCapture: String = "",
        @SerializedName("codigo_autorizacao") val codeAuthorization: String = "",
        @SerializedName("codigo_metodo_captura") val codeMethodCapture: String = "",
        @SerializedName("codigo_transacao") val codeTransition: String = "",
        @SerializedName("codigo_resposta") val codeResponse: String = ""
)
