/*
 * Holds one related person's contact, mapped by Gson from snake_case JSON keys. Of its three
 * fields, only idRelatedPerson is declared nullable.
 */
package o

import com.google.gson.annotations.SerializedName

data class RelatedPersonContact(
    @SerializedName("id_pessoa_rel")
    val idRelatedPerson:String?,
    @SerializedName("cpf_cnpj")
    val documentNumber:String,
    @SerializedName("nome")
    val name:String
) {
    override fun toString(): String {
        return "EditContactRelatedPersonResponse(idRelatedPerson=$idRelatedPerson, documentNumber=$documentNumber, name=$name)"
    }
}
