/*
 * Holds the fields of a contact save request and maps each one to a JSON key through Gson's
 * SerializedName, so the serialized names differ from the Kotlin property names. The equals,
 * hashCode and toString overrides are written out by hand over the same thirteen fields, which
 * keeps equals and hashCode consistent with each other.
 */
package support

import br.com.daldadex.pf.feature.transfer.model.BankingDestination
import br.com.daldadex.pf.feature.transfer.model.RelatedPerson
import com.google.gson.annotations.SerializedName

/**
 * All properties are private vals, so they are read only by Gson and by the overrides below;
 * idTransferContact, dateRegister and dateUpdate default to an empty string when the caller omits
 * them.
 */
class SaveContactRequest(
        @SerializedName("id_pessoa") private val personId: String?,
        @SerializedName("apelido") private val nickname: String?,
        @SerializedName("email") private val email: String?,
        @SerializedName("ddi") private val ddi: String?,
        @SerializedName("ddd") private val ddd: String?,
        @SerializedName("numero") private val number: String?,
        @SerializedName("favorito") private val favorite: Boolean,
        @SerializedName("x_usuario") private val xUser: String,
        @SerializedName("id_contato_transferencia") private val idTransferContact: String = "",
        @SerializedName("data_criacao") private val dateRegister: String = "",
        @SerializedName("data_atualizacao") private val dateUpdate: String = "",
        @SerializedName("pessoa_relacionada") private val relatedPeople: RelatedPerson,
        @SerializedName("destinos_bancarios") private val destinyBanks: ArrayList<BankingDestination>) {
    /**
     * Compares the fields in declaration order and returns false at the first difference; two null
     * nullable strings count as equal, and destinyBanks uses ArrayList equality, which needs the
     * same elements in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is SaveContactRequest)
            return false

        if (this.personId != other.personId)
            return false
        if (this.nickname != other.nickname)
            return false
        if (this.email != other.email)
            return false
        if (this.ddi != other.ddi)
            return false
        if (this.ddd != other.ddd)
            return false
        if (this.number != other.number)
            return false
        if (this.favorite != other.favorite)
            return false
        if (this.xUser != other.xUser)
            return false
        if (this.idTransferContact != other.idTransferContact)
            return false
        if (this.dateRegister != other.dateRegister)
            return false
        if (this.dateUpdate != other.dateUpdate)
            return false
        if (this.relatedPeople != other.relatedPeople)
            return false
        if (this.destinyBanks != other.destinyBanks)
            return false
        return true
    }

    /**
     * Folds each field into result by multiplying by 31 and adding that field's hash, with null
     * mapped to 0 and favorite mapped to 1 or 0; for example, personId "a" gives 97, and a null
     * nickname then gives 97*31+0 = 3007. Int arithmetic wraps silently on overflow.
     */
    override fun hashCode(): Int {
        var result = personId?.hashCode() ?: 0
        result = result.times(31).plus(nickname?.hashCode() ?: 0)
        result = result.times(31).plus(email?.hashCode() ?: 0)
        result = result.times(31).plus(ddi?.hashCode() ?: 0)
        result = result.times(31).plus(ddd?.hashCode() ?: 0)
        result = result.times(31).plus(number?.hashCode() ?: 0)
        result = result.times(31).plus(if (favorite) 1 else 0)
        result = result.times(31).plus(xUser.hashCode())
        result = result.times(31).plus(idTransferContact.hashCode())
        result = result.times(31).plus(dateRegister.hashCode())
        result = result.times(31).plus(dateUpdate.hashCode())
        result = result.times(31).plus(relatedPeople.hashCode())
        result = result.times(31).plus(destinyBanks.hashCode())
        return result
    }

    override fun toString(): String {
        // The value of personId is printed under the label idPeople, so log output does not match
        // the property name.
        return "SaveContactRequest(idPeople=$personId, nickname=$nickname, email=$email" +
                ", ddi=$ddi, ddd=$ddd, number=$number, favorite=$favorite, xUser=$xUser, " +
                "idTransferContact=$idTransferContact, dateRegister=$dateRegister, " +
                "dateUpdate=$dateUpdate, relatedPeople=$relatedPeople, destinyBanks=$destinyBanks)"
    }


}
