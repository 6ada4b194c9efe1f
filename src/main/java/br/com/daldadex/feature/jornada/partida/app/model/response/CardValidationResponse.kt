/*
 * Maps the JSON keys codigo and mensagem onto code and message through Gson; both must be passed
 * to the constructor.
 */
package br.com.daldadex.feature.jornada.partida.app.model.response

import com.google.gson.annotations.SerializedName

data class CardValidationResponse(
    @SerializedName("codigo")
    var code: String,
    @SerializedName("mensagem")
    val message: String
)
