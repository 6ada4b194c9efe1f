/*
 * Bundles eight nullable strings, set only through the constructor, into a body whose JSON keys
 * come from the annotations. Gson reads the private fields directly.
 */
package o

import com.google.gson.annotations.SerializedName

class CardRequest(
    @SerializedName("agencia")
    private val agency: String?,
    @SerializedName("conta")
    private val account: String?,
    @SerializedName("digito_verificador_conta")
    private val digit: String?,
    @SerializedName("ddd")
    private val ddd: String?,
    @SerializedName("telefone")
    private val phone: String?,
    @SerializedName("nome_operadora")
    private val carrierName: String?,
    @SerializedName("regiao")
    private val region: String?,
    @SerializedName("apelido")
    private val name: String?
)
