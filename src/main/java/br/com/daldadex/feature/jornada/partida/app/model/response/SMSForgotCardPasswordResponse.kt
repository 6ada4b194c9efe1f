/*
 * Gson reads the JSON object under key data into SMSForgotCardPasswordData.
 */
package br.com.daldadex.feature.jornada.partida.app.model.response

import com.google.gson.annotations.SerializedName

data class SMSForgotCardPasswordResponse(
    @SerializedName("data") val data: SMSForgotCardPasswordData,
)
