/*
 * Carries the capture status string under JSON key status_captura for Gson, defaulting to an empty
 * string.
 */
package br.com.daldadex.feature.jornada.partida.app.model.request

import com.google.gson.annotations.SerializedName

data class BiometryValidationRequest(
    @SerializedName("status_captura")
    var bioStatusFromSDK:String = ""
)
