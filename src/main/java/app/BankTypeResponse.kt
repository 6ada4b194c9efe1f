/*
 * Holds a bank type's code and description, which Gson reads from the JSON fields codigo and
 * descricao, with equality and hashing over both fields.
 */
package app

import com.google.gson.annotations.SerializedName

class BankTypeResponse {

    @SerializedName("descricao")
    private var description: String? = null

    @SerializedName("codigo")
    private var code: Int? = null

    fun getCode(): Int? {
        return code
    }

    fun getDescription(): String? {
        return description
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BankTypeResponse) return false

        // The nullable fields compare with ==, so two instances whose fields are both null are
        // equal.
        if (code != other.code) return false
        if (description != other.description) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0, so code 1 with a null description hashes to 31 * 1 + 0 = 31.
        var result = code?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "EditContactDestinationBankTypeResponse(code=$code, description=$description)"
    }
}
