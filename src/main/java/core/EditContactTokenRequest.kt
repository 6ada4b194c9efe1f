/*
 * Holds the fields of a contact-edit request, which Gson serializes under the names given in each
 * SerializedName annotation. The class adds hand-written value equality, a matching hash code and
 * a readable string. As a result, two requests with the same eleven field values compare equal and
 * hash alike.
 */
package core

import br.com.daldadex.pf.feature.transfer.model.BankingDestination
import br.com.daldadex.pf.feature.transfer.model.RelatedPerson
import com.google.gson.annotations.SerializedName

/**
 * All properties are private, so outside code can build, serialize, compare or print an instance
 * but cannot read single fields.
 */
internal class EditContactTokenRequest(

    @SerializedName("id_contato_transferencia")
    private val idTransferContact: String?,

    @SerializedName("id_pessoa")
    private val personId: String?,

    @SerializedName("apelido")
    private val nickname: String?,

    @SerializedName("email")
    private val email: String?,

    @SerializedName("ddi")
    private val ddi: String?,

    @SerializedName("ddd")
    private val ddd: String?,

    @SerializedName("numero")
    private val number: String?,

    @SerializedName("favorito")
    private val favorite: Boolean,

    @SerializedName("x_usuario")
    private val userX: String,

    @SerializedName("pessoa_relacionada")
    private val relatedPerson: RelatedPerson,

    @SerializedName("destinos_bancarios")
    private val bankDestinations: ArrayList<BankingDestination>

) {
    /**
     * Checks the eleven fields in declaration order and returns false at the first difference. The
     * relatedPerson field uses its own equals. The bankDestinations list compares element by
     * element, in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditContactTokenRequest) return false

        if (idTransferContact != other.idTransferContact) return false
        if (personId != other.personId) return false
        if (nickname != other.nickname) return false
        if (email != other.email) return false
        if (ddi != other.ddi) return false
        if (ddd != other.ddd) return false
        if (number != other.number) return false
        if (favorite != other.favorite) return false
        if (userX != other.userX) return false
        if (relatedPerson != other.relatedPerson) return false
        if (bankDestinations != other.bankDestinations) return false

        return true
    }

    /**
     * Folds the same fields that equals checks, multiplying by 31 at each step. A null string adds
     * 0, and favorite adds 1 or 0. For example, if idTransferContact hashes to h and personId is
     * null, the result is 31*h after the second line.
     */
    override fun hashCode(): Int {
        var result = idTransferContact?.hashCode() ?: 0
        result = 31 * result + (personId?.hashCode() ?: 0)
        result = 31 * result + (nickname?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (ddi?.hashCode() ?: 0)
        result = 31 * result + (ddd?.hashCode() ?: 0)
        result = 31 * result + (number?.hashCode() ?: 0)
        result = 31 * result + (if (favorite) 1 else 0)
        result = 31 * result + userX.hashCode()
        result = 31 * result + relatedPerson.hashCode()
        result = 31 * result + bankDestinations.hashCode()
        return result
    }

    /**
     * Includes every field in the text, among them email, the phone parts and userX.
     */
    override fun toString(): String {
        return "EditContactTokenRequest(" +
                "idTransferContact=$idTransferContact, " +
                "personId=$personId, " +
                "nickname=$nickname, " +
                "email=$email, " +
                "ddi=$ddi, " +
                "ddd=$ddd, " +
                "number=$number, " +
                "favorite=$favorite, " +
                "userX=$userX, " +
                "relatedPerson=$relatedPerson, " +
                "bankDestinations=$bankDestinations" +
                ")"
    }
}
