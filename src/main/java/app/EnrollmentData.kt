/*
 * Carries enrollment data that Gson maps from the JSON keys named in each annotation; every field
 * is nullable and stays null when its key is absent.
 */
package app

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class EnrollmentData: Serializable{
    /**
     * Either key fills this field; if both appear, Gson keeps the last one it reads.
     */
    @SerializedName(value="url_redirecionamento", alternate = ["url"])
    var redirectUrl: String? = null

    @SerializedName("id_cartao")
    var cardIds: List<String>? = null

    @SerializedName("dados_cadastrais")
    var personalData: PersonalData? = null

    @SerializedName("email_cadastrado")
    var email: String? = null

    @SerializedName("id_carteira_digital")
    var walletId: String? = null

    @SerializedName("cpf")
    var cpf: String? = null
}
