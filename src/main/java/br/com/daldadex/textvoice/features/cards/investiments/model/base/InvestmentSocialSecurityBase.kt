/*
 * Holds one plan entry that Gson maps from JSON through the SerializedName keys. The strings are
 * nullable and default to null, and the doubles are non-null with a constructor default of 0.0.
 * All eight fields feed equals, hashCode and toString. They are also written to and read from a
 * Parcel in one fixed order that writeToParcel and createFromParcel both depend on. The private
 * decode helper turns a char array into a string two characters at a time through PairCipher.
 */
package br.com.daldadex.textvoice.features.cards.investiments.model.base

import android.os.Parcel
import android.os.Parcelable
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import support.PairCipher

class InvestmentSocialSecurityBase(
    @SerializedName(value = "codigo_produto")
    private val productCode: String? = null,
    @SerializedName(value = "numero_plano")
    private val planNumber: String? = null,
    @SerializedName(value = "nome_produto")
    private val productName: String? = null,
    @SerializedName(value = "saldo_total")
    private val totalBalance: Double = 0.0,
    @SerializedName(value = "sinal_rentabilidade_mes")
    private val monthProfitabilitySign: String? = null,
    @SerializedName(value = "rentabilidade_mes")
    private val monthProfitability: Double = 0.0,
    @SerializedName(value = "sinal_rentabilidade_ano")
    private val yearProfitabilitySign: String? = null,
    @SerializedName(value = "rentabilidade_ano")
    private val yearProfitability: Double = 0.0
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InvestmentSocialSecurityBase) return false

        if (productCode != other.productCode) return false
        if (planNumber != other.planNumber) return false
        if (productName != other.productName) return false
        // Doubles are compared with compareTo rather than ==, so NaN equals NaN and 0.0 differs
        // from -0.0. This agrees with the Double.hashCode values used in hashCode.
        if (totalBalance.compareTo(other.totalBalance) != 0) return false
        if (monthProfitabilitySign != other.monthProfitabilitySign) return false
        if (monthProfitability.compareTo(other.monthProfitability) != 0) return false
        if (yearProfitabilitySign != other.yearProfitabilitySign) return false
        if (yearProfitability.compareTo(other.yearProfitability) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the same eight fields as equals with multiplier 31, and a null string contributes
        // 0. Any field added to equals must also be added here, or equal objects could hash
        // differently.
        var result = productCode?.hashCode() ?: 0
        result = 31 * result + (planNumber?.hashCode() ?: 0)
        result = 31 * result + (productName?.hashCode() ?: 0)
        result = 31 * result + totalBalance.hashCode()
        result = 31 * result + (monthProfitabilitySign?.hashCode() ?: 0)
        result = 31 * result + monthProfitability.hashCode()
        result = 31 * result + (yearProfitabilitySign?.hashCode() ?: 0)
        result = 31 * result + yearProfitability.hashCode()
        return result
    }

    override fun toString(): String {
        return "InvestmentSocialSecurityBase(productCode=$productCode, planNumber=$planNumber, productName=$productName, totalBalance=$totalBalance, monthProfitabilitySign=$monthProfitabilitySign, monthProfitability=$monthProfitability, yearProfitabilitySign=$yearProfitabilitySign, yearProfitability=$yearProfitability" +
            decode(charArrayOf(), 1 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).intern()
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings and doubles are written in exactly the order createFromParcel reads them.
        // Reordering or adding a field here without the same change there shifts every later read.
        parcel.writeString(productCode)
        parcel.writeString(planNumber)
        parcel.writeString(productName)
        parcel.writeDouble(totalBalance)
        parcel.writeString(monthProfitabilitySign)
        parcel.writeDouble(monthProfitability)
        parcel.writeString(yearProfitabilitySign)
        parcel.writeDouble(yearProfitability)
    }

    companion object CREATOR : Parcelable.Creator<InvestmentSocialSecurityBase> {
        private const val FIRST_KEY = '\u6ef6'
        private const val SECOND_KEY = '\u1162'
        private const val THIRD_KEY = '\uf94a'
        private const val FOURTH_KEY = '\ua56b'

        override fun createFromParcel(parcel: Parcel): InvestmentSocialSecurityBase {
            // Arguments are positional, so each read must match the constructor parameter order,
            // which is also the write order in writeToParcel.
            return InvestmentSocialSecurityBase(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<InvestmentSocialSecurityBase?> {
            return arrayOfNulls(size)
        }

        // Decodes an obfuscated string literal two chars at a time.
        private fun decode(chars: CharArray, length: Int): String {
            // chars must have an even length, because each step reads both index and index + 1.
            val decoded = CharArray(chars.size)
            val pair = CharArray(2)
            var index = 0
            while (index < chars.size) {
                pair[0] = chars[index]
                pair[1] = chars[index + 1]
                // The pair is decrypted in place with the four key chars, and the result is read
                // back from pair afterwards.
                PairCipher.decrypt(pair, FIRST_KEY, SECOND_KEY, THIRD_KEY, FOURTH_KEY)
                decoded[index] = pair[0]
                decoded[index + 1] = pair[1]
                index += 2
            }
            // Only the first length chars are kept, so length must not exceed chars.size.
            return String(decoded, 0, length)
        }
    }
}
