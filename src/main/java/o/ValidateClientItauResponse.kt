/*
 * Holds four nullable strings that Gson fills from the JSON keys named in @SerializedName. Private
 * setters stop other Kotlin code from assigning them. equals and hashCode cover the same four
 * fields.
 */
package o

import com.google.gson.annotations.SerializedName

class ValidateClientItauResponse {
    @SerializedName("nome_social")
    var socialName: String? = null
        private set

    @SerializedName("cpf_cnpj")
    var document: String? = null
        private set

    @SerializedName("tipo_pessoa")
    var personType: String? = null
        private set

    @SerializedName("nome_completo")
    var fullName: String? = null
        private set

    /**
     * Compares all four fields with ==, which treats two nulls as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValidateClientItauResponse) return false

        if ((document == other.document).not()) return false
        if ((personType == other.personType).not()) return false
        if ((fullName == other.fullName).not()) return false
        if ((socialName == other.socialName).not()) return false
        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a null String? gives 0, so a response with all four fields null
        // hashes to 0.
        var result = document.hashCode()
        result = 31 * result + (personType.hashCode())
        result = 31 * result + (fullName.hashCode())
        result = 31 * result + (socialName.hashCode())
        return result
    }

    override fun toString(): String {
        return "ValidateClientItauResponse(document=$document, personType=$personType, fullName=$fullName, name=$socialName)"
    }
}
