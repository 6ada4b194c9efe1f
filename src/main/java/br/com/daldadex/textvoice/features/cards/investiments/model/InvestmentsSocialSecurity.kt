/*
 * Holds one nullable total balance and builds value equality, hashing and parceling on that single
 * field, on top of InvestmentsBase. The Parcel layout is a presence flag followed by the double,
 * but only when a balance exists. writeToParcel and the CREATOR's createFromParcel must stay in
 * step on that layout. The private decode helper builds a string by unmasking a char array against
 * its first four characters.
 */
package br.com.daldadex.textvoice.features.cards.investiments.model

import android.os.Parcel
import android.os.Parcelable
import android.view.ViewConfiguration
import br.com.daldadex.textvoice.features.cards.investiments.model.base.InvestmentsBase
import support.CharCipher

class InvestmentsSocialSecurity(override val totalBalance: Double?) : InvestmentsBase(totalBalance) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InvestmentsSocialSecurity) return false
        // Two null balances compare equal. An instance never equals a plain InvestmentsBase, even
        // one with the same balance, because of the type check above.
        return totalBalance == other.totalBalance
    }

    override fun hashCode(): Int {
        // A null balance hashes to 0, which stays consistent with equals treating two nulls as
        // equal.
        return totalBalance.hashCode()
    }

    override fun toString(): String {
        return "InvestmentsSocialSecurity(totalBalance=$totalBalance" +
            decode(charArrayOf(), (ViewConfiguration.getTouchSlop() shr 8) + 1).intern()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val totalBalance = totalBalance
        if (totalBalance != null) {
            // Flag 1 marks a present balance. createFromParcel reads this flag before deciding
            // whether a double follows.
            parcel.writeInt(1)
            parcel.writeDouble(totalBalance)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<InvestmentsSocialSecurity> {
        private const val DECODE_KEY = -5002728233923470689L

        override fun createFromParcel(parcel: Parcel): InvestmentsSocialSecurity {
            val totalBalance = if (parcel.readInt() != 0) parcel.readDouble() else null
            return InvestmentsSocialSecurity(totalBalance)
        }

        override fun newArray(size: Int): Array<InvestmentsSocialSecurity?> {
            return arrayOfNulls(size)
        }

        // Decodes an obfuscated string literal; the first four chars of the decoded buffer act as a mask.
        private fun decode(chars: CharArray, length: Int): String {
            val decoded = CharCipher.decode(DECODE_KEY, chars, length)
            // Positions 0 to 3 are never rewritten, so they stay intact as the mask. At index 4
            // the offset term is 0, so only decoded[0] is XORed in. The final toChar keeps the low
            // 16 bits.
            for (index in 4 until decoded.size) {
                decoded[index] = ((decoded[index].code xor decoded[index % 4].code).toLong() xor
                    ((index - 4) * DECODE_KEY)).toInt().toChar()
            }
            return String(decoded, 4, decoded.size - 4)
        }
    }
}
