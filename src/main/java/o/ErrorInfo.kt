/*
 * Gson holds the JSON "body" array as a list of Benefit entries. Two instances are equal, and hash
 * alike, only when their lists are equal element by element.
 */
package o

import com.google.gson.annotations.SerializedName

class ErrorInfo(
    @SerializedName("body") private val listOfBenefits: List<Benefit>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorInfo) return false
        if (listOfBenefits != other.listOfBenefits) return false

        return true
    }

    override fun hashCode(): Int {
        return listOfBenefits.hashCode()
    }

    override fun toString(): String {
        return "BenefitFacialRequestBody(listOfBenefits=$listOfBenefits)"
    }
}
