/*
 * Gson maps the JSON keys id_pessoa_rel, cpf_cnpj and nome onto these three nullable request
 * properties.
 */
package o

import com.google.gson.annotations.SerializedName

data class EditContactTokenRelatedPersonRequest(
    @SerializedName("id_pessoa_rel")
    val idRelatedPerson: String?,

    @SerializedName("cpf_cnpj")
    val documentNumber: String?,

    @SerializedName("nome")
    val name: String?
)
