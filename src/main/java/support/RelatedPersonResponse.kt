/*
 * Gson-mapped record of a related person's document number, name and id, with value equality and
 * hashing over all three nullable strings.
 */
package support

import com.google.gson.annotations.SerializedName

class RelatedPersonResponse {

    @SerializedName("cpf_cnpj")
    val documentNumber: String? = null
    @SerializedName("nome")
    val name: String? = null
    @SerializedName("id_pessoa_rel")
    val idPerson: String? = null

    /**
     * Compares documentNumber, then name, then idPerson, and returns false at the first mismatch;
     * two nulls count as equal.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o)
            return true
        if (o !is RelatedPersonResponse)
            return false
        val that = o as RelatedPersonResponse?
        if (if (this.documentNumber != null) !this.documentNumber!!.equals(that!!.documentNumber) else that!!.documentNumber != null)
            return false
        if (if (this.name != null) !this.name!!.equals(that.name) else that.name != null)
            return false
        return if (if (this.idPerson != null) this.idPerson!!.equals(that.idPerson) else that.idPerson == null) true else false
    }

    override fun hashCode(): Int {
        var result = this.documentNumber?.hashCode() ?: 0
        result = 31 * result + (this.name?.hashCode() ?: 0)
        // Follows the same field order as equals, with null counted as 0; for example, if only
        // name is "a" (hash 97), the result is 31*(31*0+97)+0=3007.
        result = 31 * result + if (this.idPerson != null) this.idPerson!!.hashCode() else 0
        return result
    }

    /**
     * Null fields are printed as the text null through string concatenation.
     */
    override fun toString(): String {
        return "RelatedPersonResponse(" +
                "documentNumber=" + documentNumber +
                ", name=" + name +
                ", idPerson=" + idPerson +
                ")"
    }
}
