/*
 * Holds the list that Gson reads from the JSON "data" field. Equality, hashing and the text form
 * are all based on that one list.
 */
package app

import com.google.gson.annotations.SerializedName

class BenefitFacialConfirmResponseData {

    /**
     * Stays null when the JSON has no "data" key; hashCode then returns 0.
     */
    @SerializedName(value = "data")
    private var bioFacialConfirmResponse: List<Any>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BenefitFacialConfirmResponseData) return false

        if (bioFacialConfirmResponse != other.bioFacialConfirmResponse) return false
        return true
    }

    override fun hashCode(): Int {
        return bioFacialConfirmResponse?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "BenefitFacialConfirmResponseData(bioFacialConfirmResponse=" + bioFacialConfirmResponse + ")"
    }
}
