/*
 * Gson maps a holder's contact JSON (phone country and area codes, mobile number, two emails,
 * person id) onto properties that are all nullable.
 */
package o

import com.google.gson.annotations.SerializedName

data class HolderContactResponse(

    @SerializedName("ddi_celular")
    val ddi: String?,

    @SerializedName("ddd_celular")
    val ddd: String?,

    @SerializedName("telefone_celular")
    val mobilePhone: String?,

    @SerializedName("primeiro_email_cliente")
    val primaryEmail: String?,

    @SerializedName("segundo_email_cliente")
    private val secondaryEmail: String?,

    @SerializedName("id_pessoa")
    val idPessoa: String?

)
