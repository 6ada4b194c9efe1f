/*
 * Gson request body that serializes a nullable code and description under the JSON keys codigo and
 * descricao. Equality and hashing use both fields.
 */
package app

import com.google.gson.annotations.SerializedName

class SaveContactDestinationBankTypeRequest(code: Int?, description: String?) {

    @SerializedName("codigo")
    private val code: Int? = code

    @SerializedName("descricao")
    private val description: String? = description

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SaveContactDestinationBankTypeRequest) return false

        // The is-check above has already passed, so this cast and the !! cannot fail here.
        val otherModel = other as SaveContactDestinationBankTypeRequest?
        if (this.code != otherModel!!.code) return false
        return if (this.description != otherModel.description) false else true

    }

    override fun hashCode(): Int {
        // A null field counts as 0; for example, code 5 with a null description gives 5 * 31 + 0 =
        // 155.
        val result = if (code == null) 0 else code.hashCode()
        return result * 31 + (description?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "SaveContactDestinationBankTypeRequest(code=$code, description=$description)"
    }
}
