/*
 * Holds the two timeline sections of a statement response, which Gson fills from the JSON keys
 * named on each field. toString joins labels produced by decode with both sections. decode cuts a
 * slice from the shared character table and applies up to four transforms in a fixed order:
 * chained bit expansion, rotation, reversal, then a per-character shift or subtraction. Each
 * decode and toString call also rewrites the two companion counters, so every instance shares that
 * state.
 */
package br.com.daldadex.pf.feature.pfm.model

import br.com.daldadex.ittimeline.model.timeline.Statements20CreditCardInner
import br.com.daldadex.ittimeline.model.timeline.Statements20Inner
import com.google.gson.annotations.SerializedName

data class Statements20Response(
    @SerializedName("timeline_conta_corrente") var statementCC: Statements20Inner,
    @SerializedName("timeline_cartoes") var statementCreditCard: Statements20CreditCardInner,
) {
    companion object {
        // Counters stepped on each call; their parity drives the alternate branches below.
        private var opaqueCounter = 0
        private var opaqueResult = 1
        private val decodeTable = CharArray(0)

        // Rebuilds a string from a slice of the character table, undoing the given transforms.
        private fun decode(bs: ByteArray?, z: Boolean, ints: IntArray): String {
            // ints holds the slice start, the slice length, the amount to subtract and the
            // rotation count.
            val i = ints[0]
            val i1 = ints[1]
            val i2 = ints[2]
            val i3 = ints[3]
            var cs1 = CharArray(i1)
            // The slice [i, i + i1) must lie inside decodeTable, or copyInto throws
            // IndexOutOfBoundsException.
            decodeTable.copyInto(cs1, 0, i, i + i1)
            if (bs != null) {
                val cs2 = CharArray(i1)
                val i4 = opaqueCounter + 97
                opaqueResult = i4 % 128
                val i5 = i4 % 2
                var c = '\u0000'
                // Each output char is twice the input plus the flag bit minus the previous output,
                // so every char depends on the one before it; for 'a' (97), flag 1 and previous 0,
                // the result is 195.
                for (i6 in 0 until i1) {
                    if (bs[i6].toInt() == 1) {
                        cs2[i6] = ((cs1[i6].code shl 1) + 1 - c.code).toChar()
                    } else {
                        cs2[i6] = ((cs1[i6].code shl 1) - c.code).toChar()
                    }
                    c = cs2[i6]
                }
                cs1 = cs2
            }
            if (i3 > 0) {
                val i4 = opaqueResult + 23
                opaqueCounter = i4 % 128
                val i5 = i4 % 2
                val cs2 = CharArray(i1)
                cs1.copyInto(cs2, 0, 0, i1)
                // The first i3 chars move to the end, so "abcde" with i3 = 2 becomes "cdeab"; i3
                // must not exceed i1.
                val i6 = i1 - i3
                cs2.copyInto(cs1, i6, 0, i3)
                cs2.copyInto(cs1, 0, i3, i3 + i6)
            }
            if (z) {
                val i4 = opaqueCounter + 41
                opaqueResult = i4 % 128
                val i5 = i4 % 2
                val cs2 = CharArray(i1)
                for (i6 in 0 until i1) {
                    cs2[i6] = cs1[i1 - i6 - 1]
                }
                cs1 = cs2
            }
            if (i2 > 0) {
                var i4 = 0
                // opaqueCounter does not change inside this loop, so its parity picks one branch
                // for the whole loop.
                while (i4 < i1) {
                    val i6 = opaqueCounter + 3
                    opaqueResult = i6 % 128
                    val i5 = i6 % 2
                    if (i5 == 0) {
                        cs1[i4] = (cs1[i4].code shl ints[3]).toChar()
                        i4 += 102
                        continue
                    }
                    cs1[i4] = (cs1[i4].code - ints[2]).toChar()
                    i4++
                }
            }
            return String(cs1)
        }
    }

    override fun toString(): String {
        // intern returns the pooled instance of each decoded label.
        val s = decode(byteArrayOf(), false, intArrayOf()).intern() + statementCC +
            decode(byteArrayOf(), false, intArrayOf()).intern() + statementCreditCard + ")"
        // Sets opaqueCounter from opaqueResult so the next decode starts from different counter
        // values.
        val i = opaqueResult + 3
        opaqueCounter = i % 128
        val i1 = i % 2
        return s
    }
}
