/*
 * Request body whose three nullable private fields Gson maps to the JSON keys given in
 * @SerializedName.
 */
package app

import com.google.gson.annotations.SerializedName

data class SaveContactRelatedPersonRequest (
    @SerializedName("cpf_cnpj")
    private var document: String?,

    @SerializedName("nome")
    private var completeName: String?,

    @SerializedName("id_pessoa_rel")
    private var idRelatedPeople: String?
)
