/*
 * Holds an optional total balance plus an optional list of savings-style fund entries, which Gson
 * fills from the JSON key "fundos", and makes both Parcelable. writeToParcel emits the balance and
 * then the list, each preceded by a presence flag. createFromParcel reads them back in that same
 * order and hands each entry to InvestmentsSavingsBase's own writer and CREATOR. Equality and
 * hashing cover both the balance and the list contents.
 */
package br.com.daldadex.textvoice.features.cards.investiments.model

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

import br.com.daldadex.textvoice.features.cards.investiments.model.base.InvestmentsBase
import br.com.daldadex.textvoice.features.cards.investiments.model.base.InvestmentsSavingsBase

import com.google.gson.annotations.SerializedName

import support.PairCipher

class InvestmentsFunds(
    totalBalance: Double?,
    @SerializedName("fundos")
    private var fundsList: List<InvestmentsSavingsBase>?
) : InvestmentsBase(totalBalance),
    Parcelable {

    override val totalBalance: Double?
        get() = defaultBalance

    private val defaultBalance = totalBalance

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val balance = defaultBalance
        if (balance != null) {
            parcel.writeInt(1)
            parcel.writeDouble(balance)
        } else {
            parcel.writeInt(0)
        }
        // The list must come after the balance, because createFromParcel reads them in that order.
        // A non-null list writes 1, then its size, then each entry, so [a, b] becomes 1, 2, a, b,
        // while an empty list writes 1, 0.
        val funds = fundsList
        if (funds != null) {
            parcel.writeInt(1)
            parcel.writeInt(funds.size)
            for (fund in funds) {
                fund.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InvestmentsFunds) return false

        if (totalBalance != other.totalBalance) return false
        if (fundsList != other.fundsList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = totalBalance.hashCode()
        // Combines the two fields with the usual multiplier of 31, and a null list contributes 0.
        result = 31 * result + (fundsList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "InvestmentsFunds(" +
                "totalBalance=" + totalBalance + ", " +
                "fundsList=" + fundsList + decode(charArrayOf(), Color.blue(0) + 1).intern()
    }

    companion object CREATOR : Parcelable.Creator<InvestmentsFunds> {
        private const val KEY_A = '\u43d2'
        private const val KEY_B = '\u7e49'
        private const val KEY_C = '\udaae'
        private const val KEY_D = '\ub75d'

        // Decodes the encoded characters pair by pair and keeps the first `length` of them.
        private fun decode(encoded: CharArray, length: Int): String {
            val result = CharArray(encoded.size)
            val pair = CharArray(2)
            var index = 0
            // Steps two characters at a time and reads encoded[index + 1], so the input must have
            // an even length.
            while (index < encoded.size) {
                pair[0] = encoded[index]
                pair[1] = encoded[index + 1]
                PairCipher.decrypt(pair, KEY_A, KEY_B, KEY_C, KEY_D)
                result[index] = pair[0]
                result[index + 1] = pair[1]
                index += 2
            }
            // Only the first length characters are kept, so length must not exceed encoded.size.
            return String(result, 0, length)
        }

        override fun createFromParcel(parcel: Parcel): InvestmentsFunds {
            val balance = if (parcel.readInt() != 0) parcel.readDouble() else null
            var funds: ArrayList<InvestmentsSavingsBase>? = null
            if (parcel.readInt() != 0) {
                // The count sizes the ArrayList and drives the loop, which consumes exactly that
                // many entries. A count of 0 gives an empty list, which is different from the null
                // left when the flag is 0.
                var count = parcel.readInt()
                val list = ArrayList<InvestmentsSavingsBase>(count)
                while (count != 0) {
                    list.add(InvestmentsSavingsBase.CREATOR.createFromParcel(parcel))
                    count--
                }
                funds = list
            }
            return InvestmentsFunds(balance, funds)
        }

        override fun newArray(size: Int): Array<InvestmentsFunds?> {
            return arrayOfNulls(size)
        }
    }
}
