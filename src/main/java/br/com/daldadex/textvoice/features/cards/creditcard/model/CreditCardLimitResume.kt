/*
 * Holds a credit limit summary (signalAvaiableCreditLimit, valueAvaiableCreditLimit,
 * valueCreditLimit, currency and limitType), mapped by Gson and sent through Android Parcels.
 * writeToParcel and CREATOR share the order string, double, double, string, string. The two
 * doubles look alike in the stream, so swapping them on only one side would silently exchange the
 * values without an error. equals and hashCode cover all five fields, with Double.compare
 * semantics for the doubles. toString appends text built by the companion's pairwise decode
 * helper.
 */
package br.com.daldadex.textvoice.features.cards.creditcard.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import support.PairCipher

class CreditCardLimitResume(
    @SerializedName("limite_credito_disponivel_sinal")
    private var signalAvaiableCreditLimit: String? = null,
    @SerializedName("limite_credito_disponivel_valor")
    private var valueAvaiableCreditLimit: Double = 0.0,
    @SerializedName("limite_credito_valor")
    private var valueCreditLimit: Double = 0.0,
    @SerializedName("moeda")
    private var currency: String? = null,
    @SerializedName("tipo_limite")
    private var limitType: String? = null
) : Parcelable {

    companion object {
        /**
         * These four keys go unchanged to PairCipher.decrypt for every two-char block.
         */
        private const val FIRST_KEY: Char = '\ub13b'
        private const val SECOND_KEY: Char = '\u24b6'
        private const val THIRD_KEY: Char = '\u8cea'
        private const val FOURTH_KEY: Char = '\u3079'
        @JvmField val CREATOR: Parcelable.Creator<CreditCardLimitResume> = object : Parcelable.Creator<CreditCardLimitResume> {
            // The constructor arguments follow writeToParcel's order; the first readDouble fills
            // the available limit and the second fills the credit limit.
            override fun createFromParcel(source: Parcel): CreditCardLimitResume = CreditCardLimitResume(
                    source.readString(),
                    source.readDouble(),
                    source.readDouble(),
                    source.readString(),
                    source.readString()
            )
            override fun newArray(size: Int): Array<CreditCardLimitResume?> = arrayOfNulls(size)
        }

        // Decodes an obfuscated string constant two chars at a time.
        private fun decode(encoded: CharArray, length: Int): String {
            // The result buffer has the same size as the input, and each decrypted pair goes back
            // to the same two positions.
            val decoded = CharArray(encoded.size)
            val block = CharArray(2)
            var index = 0
            // Reads index + 1 on each pass, so encoded.size must be even.
            while (index < encoded.size) {
                block[0] = encoded[index]
                block[1] = encoded[index + 1]
                // Decrypts the pair in place inside the reused two-char block, which is then
                // copied out before the next pair overwrites it.
                PairCipher.decrypt(block, FIRST_KEY, SECOND_KEY, THIRD_KEY, FOURTH_KEY)
                decoded[index] = block[0]
                decoded[index + 1] = block[1]
                index += 2
            }
            // Keeps only the first length chars, so length must be between 0 and encoded.size, and
            // the result can be shorter than the decrypted buffer.
            return String(decoded, 0, length)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(signalAvaiableCreditLimit)
        parcel.writeDouble(this.valueAvaiableCreditLimit)
        parcel.writeDouble(this.valueCreditLimit)
        parcel.writeString(currency)
        parcel.writeString(limitType)
    }   override fun equals(other: Any?): Boolean {
    return when {
        this === other -> true
        other !is CreditCardLimitResume -> false
        signalAvaiableCreditLimit != other.signalAvaiableCreditLimit -> false
        // Both limit values use Double.compare, so NaN equals NaN. This stays consistent with
        // Double.valueOf(...).hashCode() below.
        java.lang.Double.compare(valueAvaiableCreditLimit, other.valueAvaiableCreditLimit) != 0 -> false
        java.lang.Double.compare(valueCreditLimit, other.valueCreditLimit) != 0 -> false
        currency != other.currency -> false
        limitType != other.limitType -> false
        else -> true
    }
}

    override fun hashCode(): Int {
        // The hash combines the fields in the same order as the equals checks, so equal objects
        // always produce equal hashes.
        var result = signalAvaiableCreditLimit?.hashCode() ?: 0
        result = 31 * result + java.lang.Double.valueOf(valueAvaiableCreditLimit).hashCode()
        result = 31 * result + java.lang.Double.valueOf(valueCreditLimit).hashCode()
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + (limitType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CreditCardLimitResume(signalAvaiableCreditLimit=$signalAvaiableCreditLimit, " +
                "valueAvaiableCreditLimit=$valueAvaiableCreditLimit, " +
                "valueCreditLimit=$valueCreditLimit, " +
                "currency=$currency, " +
                "limitType=$limitType" + decode(charArrayOf(), -TextUtils.lastIndexOf("", '0')).intern()    }

}
