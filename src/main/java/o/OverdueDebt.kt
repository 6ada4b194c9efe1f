/*
 * Holds one overdue debt that Gson reads from JSON, with SerializedName mapping the keys, and
 * gives it value equality. equals and hashCode use the same four fields, so equal debts hash
 * alike. toString joins those values with labels made by decode, which runs char pairs through
 * CharPairCipher with the four companion key chars.
 */
package o

import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and JSON keys
 * that are missing keep these values.
 */
class OverdueDebt(
        @SerializedName("dias_atraso")
        val daysDelay: Int = 0,
        @SerializedName("nome_produto")
        val productName: String = "",
        @SerializedName("ofertas")
        val offers: MutableList<DebtOffer> = mutableListOf(),
        @SerializedName("valor_atual_divida")
        val currentValue: Double = 0.0
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OverdueDebt) return false

        // Double.equals treats NaN as equal to NaN and 0.0 as unequal to -0.0, which keeps equals
        // consistent with hashCode.
        return daysDelay == other.daysDelay &&
                productName == other.productName &&
                offers == other.offers &&
                currentValue.equals(other.currentValue)
    }

    override fun hashCode(): Int {
        var result = daysDelay
        result = 31 * result + productName.hashCode()
        result = 31 * result + offers.hashCode()
        result = 31 * result + currentValue.hashCode()
        return result
    }

    override fun toString(): String {
        return decode(CharArray(0), 19 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).intern() + daysDelay + decode(CharArray(0), TextUtils.getOffsetBefore("", 0) + 14).intern() + productName + decode(CharArray(0), 9 - View.resolveSize(0, 0)).intern() + offers + decode(CharArray(0), 15 - (ViewConfiguration.getLongPressTimeout() shr 16)).intern() + currentValue + ")"
    }

    companion object {
        private val keyB: Char = '\ua2c8'
        private val keyC: Char = '\ue74a'
        private val keyD: Char = '\u89eb'
        private val keyA: Char = '\ud33b'

        // Deciphers the chars pair by pair and keeps the first `length` of them
        private fun decode(decode:CharArray, length:Int):String{
            val ca= CharArray(decode.size)
            val keyset= CharArray(2)

            for (i in decode.indices step (2)) {
                keyset[0] = decode[i]
                keyset[1] = decode[i + 1]

                // decrypt changes keyset in place, and the pair is then copied back to the same
                // positions.
                CharPairCipher.decrypt(keyset, keyA, keyC, keyB, keyD)
                ca[i]=keyset[0]
                ca[i+1]= keyset[1]

            }
            // length must not exceed the array size.
            return ca.concatToString(0,length)
        }
    }
}
