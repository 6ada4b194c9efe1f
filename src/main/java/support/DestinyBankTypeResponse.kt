/*
 * Gson-mapped value holding a description and an integer code, with value equality and hashing
 * over both fields.
 */
package support

import com.google.gson.annotations.SerializedName

class DestinyBankTypeResponse {

    @SerializedName("descricao")
    val description: String? = null

    @SerializedName("codigo")
    val code: Int = 0

    /**
     * Equal only when the codes match and the descriptions are either both null or equal by
     * String.equals.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o)
            return true
        if (o !is DestinyBankTypeResponse)
            return false

        val that = o as DestinyBankTypeResponse?

        if (this.code != that!!.code)
            return false
        return if (if (this.description != null) this.description!!.equals(that.description) else that.description == null) true else false

    }

    override fun hashCode(): Int {
        var result = this.code
        // Uses the same two fields as equals, with a null description counting as 0, so equal
        // objects hash alike; for example, code 2 with a null description gives 31*2+0=62.
        result = 31 * result + (this.description?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DestinyBankTypeResponse(" +
                "code=" + code +
                ", description=" + description +
                ")"
    }

}
