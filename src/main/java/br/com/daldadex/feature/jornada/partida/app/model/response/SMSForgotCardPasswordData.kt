/*
 * Gson fills these two strings from the JSON keys codigo and mensagem.
 */
package br.com.daldadex.feature.jornada.partida.app.model.response

import com.google.gson.annotations.SerializedName

data class SMSForgotCardPasswordData(
    @SerializedName("codigo") val codigo: String,
    @SerializedName("mensagem") val mensagem: String,
)
