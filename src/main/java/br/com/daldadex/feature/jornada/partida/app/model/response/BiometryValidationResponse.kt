/*
 * Reads the capture status from JSON key status_captura through Gson, defaulting to empty.
 */
package br.com.daldadex.feature.jornada.partida.app.model.response

import com.google.gson.annotations.SerializedName

data class BiometryValidationResponse(
    @SerializedName("status_captura")
    var bioStatus:String = ""
)
