/*
 * Carries the fields of a channel request, each nullable and mapped by Gson to the Portuguese
 * snake_case JSON key named in its annotation.
 */
package o

import com.google.gson.annotations.SerializedName

open class ChannelRequest {

    @SerializedName("meiocom")
    var middle : String? = null

    @SerializedName("tipo_canal")
    var channelType : String? = null

    @SerializedName("codigo_canal")
    var channelCode : String? = null

    @SerializedName("conta")
    var account : Account? = null

    @SerializedName("cpf")
    var cpf : String? = null

    @SerializedName("titularidade")
    var titularidade : String? = null

    @SerializedName("numero_serie")
    var serialNumber : String? = null
}
