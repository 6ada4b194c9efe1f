/*
 * Holds two session flags and exposes them through getters. Each getter, and the string builder in
 * the companion, also steps two shared companion counters, branchSeed and branchState, keeping
 * them in 0..127 with modulo 128. Those counters belong to the class, not to an instance, so every
 * call on any instance moves them. isSessionExpired first logs a string made by the companion's
 * decode before it returns its flag.
 */
package o

import android.view.KeyEvent
import android.view.ViewConfiguration

open class DetailReturnTransactionActivityCompanion(logoutSuccessful: Boolean, sessionExpired: Boolean) {
    private var logoutSuccessful = logoutSuccessful
    private var sessionExpired = sessionExpired

    fun isLogoutSuccessful(): Boolean {
        // From the starting branchSeed of 1, i is 92 and branchState becomes 92; 92 is even, so
        // the branch below is skipped and the stored flag is returned.
        val i = branchSeed + 91
        branchState = i % 128
        val logoutSuccessful2 = this.logoutSuccessful
        if (i % 2 != 0) {
            // Odd counter state: dereferences null and throws
            (null as DetailReturnTransactionActivityCompanion?)!!.superHashCode()
        }
        val i1 = branchState + 9
        // Following the example above, 92 + 9 gives 101, so branchSeed becomes 101 for the next
        // call.
        branchSeed = i1 % 128
        return logoutSuccessful2
    }

    fun isSessionExpired(): Boolean {
        val i = branchSeed + 75
        branchState = i % 128
        Logger.log(
            decode(
                charArrayOf(),
                charArrayOf(),
                (47524 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                2020980053 - (ViewConfiguration.getScrollBarSize() shr 8),
                charArrayOf()
            ).intern()
        )
        // The flag is read only after the log call has returned.
        val sessionExpired2 = this.sessionExpired
        val i2 = branchSeed + 61
        branchState = i2 % 128
        return sessionExpired2
    }

    private fun superHashCode(): Int {
        return super.hashCode()
    }

    companion object {
        /**
         * intKey, longKey and charKey are combined into every output char on the odd path of
         * decode.
         */
        private var intKey = 0
        private var branchSeed = 1
        private var branchState = 0
        private var charKey: Char = '\u7457'
        private var longKey = 0L

        // Rebuilds an obfuscated string from its encoded chars and key material
        private fun decode(data: CharArray, mask: CharArray, maskXor: Char, seedOffset: Int, seed: CharArray): String {
            val i1 = branchSeed + 1
            branchState = i1 % 128
            // Edits to the mask and seed below touch only these copies, so the arrays passed in by
            // the caller keep their values.
            val maskCopy = mask.clone()
            val seedCopy = seed.clone()
            maskCopy[0] = (maskXor.code xor maskCopy[0].code).toChar()
            // seedOffset.toChar() keeps only the low 16 bits of the int before it is added to
            // seed[2].
            seedCopy[2] = (seedCopy[2].code + seedOffset.toChar().code).toChar()
            val length = data.size
            val result = CharArray(length)
            var i3 = 0
            while (i3 < length) {
                val i4 = branchState + 3
                branchSeed = i4 % 128
                // Counter parity picks the formula: an odd value fills one char and moves to the
                // next index, and an even value fills one char and jumps 12 indexes.
                if (i4 % 2 != 0) {
                    KeyStream.advance(maskCopy, seedCopy, i3)
                    result[i3] =
                        (data[i3].code.toLong() xor maskCopy[(i3 + 3) % 4].code.toLong() xor longKey xor intKey.toLong() xor charKey.code.toLong())
                            .toInt().toChar()
                    i3++
                    continue
                }
                KeyStream.advance(maskCopy, seedCopy, i3)
                result[i3] =
                    ((((data[i3].code and maskCopy[i3 / 4 shr 3].code).toLong() - longKey) % intKey) - charKey.code)
                        .toInt().toChar()
                // Indexes skipped by this step keep the zero char that CharArray starts with.
                i3 += 12
            }
            // The String always has data.size chars, including any positions that were never
            // filled.
            return String(result)
        }
    }
}
