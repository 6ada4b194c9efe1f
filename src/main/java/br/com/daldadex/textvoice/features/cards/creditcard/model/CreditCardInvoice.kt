/*
 * Holds one credit card invoice (signalTotal, total, expiration and currency), filled by Gson
 * through the serialized names and passed between Android components as a Parcelable.
 * writeToParcel and CREATOR must use the same order (string, double, string, string), or values
 * land in the wrong fields. equals and hashCode use the same four fields. toString appends the
 * companion's decode output to its field listing.
 */
package br.com.daldadex.textvoice.features.cards.creditcard.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import support.CharCipher

class CreditCardInvoice(
    @SerializedName("sinal_total_fatura")
    private var signalTotal: String? = null,
    @SerializedName("total_fatura")
    private var total: Double = 0.0,
    @SerializedName("data_vencimento")
    private var expiration: String? = null,
    @SerializedName("moeda")
    private var currency: String? = null
) : Parcelable {

    companion object {
        private const val DECODE_KEY = 5151228971851418896L

        /**
         * Reads fields back in exactly the order writeToParcel writes them, and passes them to the
         * constructor positionally.
         */
        @JvmField val CREATOR: Parcelable.Creator<CreditCardInvoice> = object : Parcelable.Creator<CreditCardInvoice> {
            override fun createFromParcel(source: Parcel): CreditCardInvoice = CreditCardInvoice(
                    source.readString(),
                    source.readDouble(),
                    source.readString(),
                    source.readString()
            )
            override fun newArray(size: Int): Array<CreditCardInvoice?> = arrayOfNulls(size)
        }

        // Decodes an obfuscated string constant; the first four decoded chars are the per-string key.
        private fun decode(encoded: CharArray, offset: Int): String {
            // The first four chars returned by CharCipher.decode act as a repeating key and are
            // dropped from the result.
            val decoded = CharCipher.decode(DECODE_KEY, encoded, offset)
            var index = 4
            while (index < decoded.size) {
                // Each char from index 4 on is XORed with key char index % 4 and with (index - 4)
                // * DECODE_KEY; toInt().toChar() keeps only the low 16 bits of that Long.
                decoded[index] = ((decoded[index].code xor decoded[index % 4].code).toLong()
                        xor ((index - 4) * DECODE_KEY)).toInt().toChar()
                index++
            }
            return String(decoded, 4, decoded.size - 4)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(signalTotal)
        parcel.writeDouble(this.total)
        parcel.writeString(expiration)
        parcel.writeString(currency)
    }   override fun equals(other: Any?): Boolean {
    return when {
        this === other -> true
        other !is CreditCardInvoice -> false
        signalTotal != other.signalTotal -> false
        // Double.compare is used instead of == so that two NaN totals count as equal, which
        // matches Double.hashCode in hashCode.
        java.lang.Double.compare(total, other.total) != 0 -> false
        expiration != other.expiration -> false
        currency != other.currency -> false
        else -> true
    }
}

    override fun hashCode(): Int {
        var result = signalTotal?.hashCode() ?: 0
        // Fields are folded in with the multiply-by-31 scheme, in the same order that equals
        // checks them.
        result = 31 * result + java.lang.Double.valueOf(total).hashCode()
        result = 31 * result + (expiration?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CreditCardInvoice(signalTotal=$signalTotal, " +
                "total=$total, " +
                "expiration=$expiration, " +
                "currency=$currency" + decode(charArrayOf(), TextUtils.indexOf("", "")).intern()    }

}
