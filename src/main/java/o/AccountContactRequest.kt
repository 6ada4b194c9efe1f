/*
 * Holds a request body for Gson, mapping each mutable, initially null property to a Portuguese
 * JSON key through @SerializedName.
 */
package o

import com.google.gson.annotations.SerializedName

/**
 * With Gson's default settings, properties left null are left out of the serialized JSON.
 */
class AccountContactRequest {
    @SerializedName("conta")
    var account: AccountInfo? = null

    @SerializedName("celular")
    var cellphone: String? = null

    @SerializedName("canal")
    var channel: String? = null

    @SerializedName("codigo_canal")
    var channelCode: String? = null

    @SerializedName("cpf")
    var cpf: String? = null

    @SerializedName("ddd")
    var ddd: String? = null

    @SerializedName("meiocom")
    var middle: String? = null

    @SerializedName("titularidade")
    var ownership: String? = null

    @SerializedName("segmento")
    var segment: String? = null

    @SerializedName("situacao")
    var situation: String? = null
}
