/*
 * A click listener that forwards every click to TorteTixManualBankDestiny.handleClick with the
 * destiny it was built for. A two-slot array from CoverageProbes, created once in initFlags and
 * cached in flags, records construction in slot 1 and each forwarded click in slot 0. The counters
 * stateA and stateB are rewritten modulo 128 around each call.
 */
package o

import android.view.View
import support.CoverageProbes

internal class TorteTixManualBankDestinyClickListener(
    private val destiny: TorteTixManualBankDestiny
) : View.OnClickListener {

    init {
        val zs = initFlags()
        zs[1] = true
    }

    override fun onClick(view: View?) {
        val i1 = stateA + 47
        stateB = i1 % 128
        val isTransparent = i1 % 2
        val zs = initFlags()
        // Slot 0 is set only after handleClick returns, so an exception from it leaves the slot
        // unset.
        TorteTixManualBankDestiny.handleClick(destiny)
        zs[0] = true
        val i4 = stateB + 35
        stateA = i4 % 128
        val isTransparent3 = i4 % 2
    }

    companion object {
        private var flags: BooleanArray? = null
        private var stateA = 0
        private var stateB = 1
        private var key: Long = 999009022087049860L

        /**
         * Each character is XORed with its index times i and then with key cut to 16 bits. On the
         * other parity branch it is combined with OR and subtraction, and the index advances by 5
         * instead of 1.
         */
        private fun decrypt(cs: CharArray, i: Int): String {
            val cs1 = CharArray(cs.size)
            var i1 = 0
            while (i1 < cs.size) {
                val i2 = stateB + 73
                stateA = i2 % 128
                if (i2 % 2 != 0) {
                    // Skipped positions stay as the zero character in cs1.
                    cs1[i1] = ((cs[i1].code or (i1 shl i)) - key).toInt().toChar()
                    i1 += 5
                } else {
                    val l = (cs[i1].code xor (i1 * i)).toLong()
                    cs1[i1] = (l xor key).toInt().toChar()
                    i1++
                }
            }
            val str = String(cs1)
            val i3 = stateB + 41
            stateA = i3 % 128
            return str
        }

        private fun initFlags(): BooleanArray {
            val i = stateA + 75
            stateB = i % 128
            var zs = flags
            if (i % 2 == 0) {
                // Never taken: the counters keep their parity
                throw NullPointerException()
            }
            if (zs == null) {
                // getDefaultSize returns the given size 0 for an unspecified measure spec, so i3
                // is 16963.
                val i3 = 16963 - View.getDefaultSize(0, 0)
                val str = decrypt(CharArray(0), i3)
                // Two slots match the two marks set by this class.
                zs = CoverageProbes.getProbes(2773885978577009634L, str.intern(), 2)
                flags = zs
            }
            val i4 = stateB + 113
            stateA = i4 % 128
            if (i4 % 2 != 0) {
                // Never taken: the counters keep their parity
                throw NullPointerException()
            }
            return zs
        }
    }
}
