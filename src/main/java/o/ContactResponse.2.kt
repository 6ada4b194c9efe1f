/*
 * Gson model of one transfer contact that maps Portuguese JSON keys to English properties and
 * nests the related person and its bank destinations.
 */
package o

import com.google.gson.annotations.SerializedName

data class ContactResponse(

    @SerializedName("apelido")
    val nickname: String?,

    @SerializedName("pessoa_relacionada")
    val relatedPerson: RelatedPerson,

    @SerializedName("destinos_bancarios")
    val bankDestinies: List<BankDestiny>,

    @SerializedName("email")
    val email: String?,

    @SerializedName("id_pessoa")
    val idPerson: String,

    @SerializedName("id_contato_transferencia")
    val idTransferContact: String,

    @SerializedName("ddi")
    val ddi: String?,

    @SerializedName("ddd")
    val ddd: String?,

    @SerializedName("numero")
    val phone: String?,

    @SerializedName("favorito")
    val favorite: Boolean,

    @SerializedName("x_usuario")
    val user: String

)
