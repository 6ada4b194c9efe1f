/*
 * Builds a table that maps BankAccountType ordinals to the case numbers 1 and 2. It also fetches a
 * boolean flag array from CoverageProbes once and caches it. All of this runs in the companion's
 * static initializer: it sets the key, obtains the flags, fills the table and then sets flags[0].
 * The counter and state fields are recomputed modulo 128 along the way, and several steps throw
 * when an intermediate sum is odd.
 */
package o

import android.media.AudioTrack
import support.CoverageProbes

class BankAccountTypeSwitchMaps {

    companion object {
        private var cachedFlags: BooleanArray? = null

        private var counter: Int = 1

        private var key: Long = 0L

        @JvmField
        val `$SwitchMap$o$BankAccountType`: IntArray

        private var state: Int = 0

        init {
            initKey()
            val flags = flags()
            // Entries start at 0, so any constant not assigned here maps to 0, while the two named
            // constants get 1 and 2.
            `$SwitchMap$o$BankAccountType` = IntArray(BankAccountType.values().size)
            `$SwitchMap$o$BankAccountType`[BankAccountType.SAVING_ACCOUNT.ordinal] = 1
            `$SwitchMap$o$BankAccountType`[BankAccountType.CURRENT_OR_PAYMENT_ACCOUNT.ordinal] = 2
            flags[0] = true
            // counter is never reassigned, so next is 1 + 11 = 12, which is even, and the throw is
            // not reached.
            val next = counter + 11
            state = next % 128
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        // XORs each char with its position combined with the given seed and the key.
        private fun decode(cs: CharArray, n: Int): String {
            state = (counter + 45) % 128
            val cs2 = CharArray(cs.size)
            state = (counter + 15) % 128
            var i = 0
            while (i < cs.size) {
                // With counter at 1, step is 52, which is even, so the XOR-with-i*n path runs and
                // i advances by one each pass.
                val step = counter + 51
                state = step % 128
                if (step % 2 != 0) {
                    cs2[i] = ((cs[i].code xor (i + n)).toLong() - key).toInt().toChar()
                    i += 45
                    continue
                }
                cs2[i] = ((cs[i].code xor (i * n)).toLong() xor key).toInt().toChar()
                i++
            }
            return String(cs2)
        }

        private fun initKey() {
            key = -7584413357327556382L
        }

        // Builds the flag table on first use and caches it.
        private fun flags(): BooleanArray {
            val step = counter + 27
            state = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            // Later calls return the cached array, so CoverageProbes.getProbes runs at most once.
            val cached = cachedFlags
            if (cached != null) {
                return cached
            }
            val cs = CharArray(0)
            val minVolume = AudioTrack.getMinVolume()
            // sign is -1, 0 or 1, so the seed passed to decode is 26416, 26417 or 26418.
            val sign = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
            val f: BooleanArray = CoverageProbes.getProbes(
                4131554844615175581L,
                decode(cs, sign + 26417).intern(),
                1
            )
            cachedFlags = f
            state = (counter + 63) % 128
            return f
        }
    }
}
