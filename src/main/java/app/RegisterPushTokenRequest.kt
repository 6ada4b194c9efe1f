/*
 * Gson request body linking a client's ID and document data to a device list; every field has a
 * default, so it can be built with no arguments.
 */
package app

import com.google.gson.annotations.SerializedName
import support.Device

data class RegisterPushTokenRequest(
    @SerializedName("id_cliente")
    val clientId: String = "",

    @SerializedName("numero_documento_cliente")
    val docNumber: String = "",

    @SerializedName("tipo_documento_cliente")
    val docType: String = "",

    @SerializedName("titular")
    val titular: String? = "",

    @SerializedName("dispositivos")
    var devices: List< Device> = arrayListOf()

)
