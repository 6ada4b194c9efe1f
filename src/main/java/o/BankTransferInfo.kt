/*
 * Bank details for a transfer, read from JSON by Gson through the Portuguese keys given in each
 * SerializedName. Every field is nullable and starts as null, so a key missing from the JSON stays
 * null.
 */
package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class BankTransferInfo : Serializable {

    @SerializedName("codigo_SWIFT")
    val swiftCode: String? = null

    @SerializedName("nome_pais_banco_beneficiario")
    val countryName: String? = null

    @SerializedName("codigo_pais")
    val countryCode: String? = null

    @SerializedName("endereco")
    val address: String? = null

    @SerializedName("nome_banco")
    val bankName: String? = null

    @SerializedName("descricao_identificacao_banco")
    private val bankIdentifierDescription: String? = null

    @SerializedName("cidade")
    val city: String? = null
}
