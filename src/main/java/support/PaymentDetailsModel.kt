/*
 * Holds a payment's type, value, coin and details, which Gson maps from the JSON keys tipo, valor,
 * moeda and detalhes, with hand-written equality, hashing and toString.
 */
package support

import br.com.daldadex.feature.open.initiation.api.model.consent.DetailsModelPayment
import com.google.gson.annotations.SerializedName

class PaymentDetailsModel(
        @SerializedName("tipo") private val typePayment: String,
        @SerializedName("valor") private val value: Double,
        @SerializedName("moeda") private val coin: String,
        @SerializedName("detalhes") private val details: DetailsModelPayment
) {
    override fun equals(other: Any?): Boolean {
        // Fields are compared in declaration order, and the first mismatch returns false.
        return if (this === other) true else if (other !is PaymentDetailsModel) {
            false
        } else if (this.typePayment != other.typePayment) {
            false
        } else if (!this.value.equals(other.value)) {
            false
        } else if (this.coin != other.coin) {
            false
        } else this.details == other.details
    }

    override fun hashCode(): Int {
        var result = this.typePayment.hashCode()
        // Each field's hash is folded in with multiplier 31: for hashes a, b, c, d the result is
        // ((a*31+b)*31+c)*31+d, and Int overflow wraps.
        result = 31 * result + value.hashCode()
        result = 31 * result + coin.hashCode()
        result = 31 * result + this.details.hashCode()
        return result
    }

    override fun toString(): String {
        return "PaymentDetailsModel(typePayment=" + this.typePayment + ", value=" + value.toString() + ", coin=" + this.coin + ", details=" + this.details + ')'
    }
}
