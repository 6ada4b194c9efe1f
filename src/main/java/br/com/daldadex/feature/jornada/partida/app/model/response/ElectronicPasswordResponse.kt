package br.com.daldadex.feature.jornada.partida.app.model.response

import com.google.gson.annotations.SerializedName

/**
 * Answer of the electronic password registration: its code and message, as the card validation
 * answers.
 */
data class ElectronicPasswordResponse(
    @SerializedName("codigo")
    val code: String,
    @SerializedName("mensagem")
    val message: String
)
