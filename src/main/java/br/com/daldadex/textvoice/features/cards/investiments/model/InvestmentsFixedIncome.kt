/*
 * Holds an optional total balance for a fixed-income investment and makes it Parcelable so it can
 * be passed between Android components. The constructor value is kept in defaultBalance, which the
 * overridden totalBalance getter returns, so equality, hashing, the string form and parceling all
 * read the same value. writeToParcel and createFromParcel must agree on one layout: an int
 * presence flag, followed by the double only when the flag is 1.
 */
package br.com.daldadex.textvoice.features.cards.investiments.model

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.view.KeyEvent
import android.view.View

import br.com.daldadex.textvoice.features.cards.investiments.model.base.InvestmentsBase

class InvestmentsFixedIncome(
    totalBalance: Double?
) : InvestmentsBase(totalBalance),
    Parcelable {

    /**
     * Returns the value captured in defaultBalance at construction.
     */
    override val totalBalance: Double?
        get() = defaultBalance

    private val defaultBalance = totalBalance

    /**
     * Writes 1 and then the balance, or a lone 0 when it is null. For example, a null balance
     * produces just the int 0, so createFromParcel's readInt sees 0 and skips readDouble.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val balance = defaultBalance
        if (balance != null) {
            parcel.writeInt(1)
            parcel.writeDouble(balance)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InvestmentsFixedIncome) return false

        if (totalBalance != other.totalBalance) return false

        return true
    }

    override fun hashCode(): Int {
        // A null balance hashes to 0 through Kotlin's nullable hashCode extension, which matches
        // equals treating two null balances as equal.
        return totalBalance.hashCode()
    }

    override fun toString(): String {
        return "InvestmentsFixedIncome(" +
                "totalBalance=" + totalBalance + decode(
            (61241 - View.MeasureSpec.getSize(0)).toChar(),
            1 - KeyEvent.normalizeMetaState(0),
            Color.alpha(0)
        ).intern()
    }

    companion object CREATOR : Parcelable.Creator<InvestmentsFixedIncome> {
        private val ENCODED_CHARS = charArrayOf('\uef10')
        private const val CIPHER_KEY = -3011381630225805895L

        // Decodes a string from the encoded character table.
        private fun decode(key: Char, length: Int, offset: Int): String {
            val result = CharArray(length)
            for (index in 0 until length) {
                result[index] = (ENCODED_CHARS[offset + index].code.toLong() xor
                        (index * CIPHER_KEY) xor
                        key.code.toLong()).toInt().toChar()
            }
            return String(result)
        }

        override fun createFromParcel(parcel: Parcel): InvestmentsFixedIncome {
            val balance = if (parcel.readInt() != 0) parcel.readDouble() else null
            return InvestmentsFixedIncome(balance)
        }

        override fun newArray(size: Int): Array<InvestmentsFixedIncome?> {
            return arrayOfNulls(size)
        }
    }
}
