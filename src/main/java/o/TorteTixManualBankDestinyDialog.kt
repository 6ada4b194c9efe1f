/*
 * A Dialog tied to a TorteTixManualBankDestiny that runs the destiny's back-pressed listener, if
 * one is set, and then closes itself. A five-slot array from CoverageProbes, created once in
 * initFlags, records progress. The constructor sets slots 3 and 4, onBackPressed sets slot 0 or 1
 * depending on the branch taken, and it sets slot 2 after dismissing. The stateA and stateB
 * counters are rewritten modulo 128 on each call and choose the branch.
 */
package o

import android.app.Dialog
import android.content.Context
import android.view.ViewConfiguration
import support.CoverageProbes

class TorteTixManualBankDestinyDialog : Dialog {

    private val destiny: TorteTixManualBankDestiny

    internal constructor(destiny: TorteTixManualBankDestiny, context: Context, i: Int) : super(context, i) {
        val zs = initFlags()

        this.destiny = destiny
        zs[3] = true
        zs[4] = true
    }

    override fun onBackPressed() {
        val zs = initFlags()
        // The listener is fetched on each back press, so a listener set after construction is
        // still used.
        val listener = TorteTixManualBankDestiny.getBackPressedListener(destiny)
        if (listener != null) {
            val i = stateA + 41
            stateB = i % 128
            if (i % 2 == 0) {
                val any = listener() as Unit
                zs[1] = true
            } else {
                val any = listener() as Unit
                zs[0] = true
            }
            val i1 = stateA + 95
            stateB = i1 % 128
        } else {
            // With no listener, slot 1 is marked, the same slot as the even-counter branch.
            zs[1] = true
        }
        // dismiss runs after the listener, so the listener sees the dialog still showing, and it
        // runs even when no listener is set.
        dismiss()
        zs[2] = true
        val i2 = stateB + 33
        stateA = i2 % 128
    }

    companion object {
        private var stateA = 0
        private var stateB = 1
        private var key1: Char = '\u6cee'
        private var key2: Char = '\u7084'
        private var key3: Char = '\u4456'
        private var key4: Char = '\u46ca'
        private var flags: BooleanArray? = null

        /**
         * Decodes the input two characters at a time with CharPairCipher and the four companion
         * keys, then keeps only the first i characters.
         */
        private fun decrypt(cs: CharArray, i: Int): String {
            val cs1 = CharArray(cs.size)
            val cs2 = CharArray(2)
            val i2 = stateA + 77
            stateB = i2 % 128
            var i1 = 0
            while (i1 < cs.size) {
                cs2[0] = cs[i1]
                cs2[1] = cs[i1 + 1]
                CharPairCipher.decrypt(cs2, key2, key3, key4, key1)
                cs1[i1] = cs2[0]
                cs1[i1 + 1] = cs2[1]
                i1 += 2
            }
            // i must not exceed the input length, or the String constructor throws.
            val s = String(cs1, 0, i)
            val i3 = stateA + 35
            stateB = i3 % 128
            return s
        }

        private fun initFlags(): BooleanArray {
            val i = stateA + 91
            stateB = i % 128
            var zs = flags
            if (zs == null) {
                zs = CoverageProbes.getProbes(
                    -1125436730082936450L,
                    decrypt(CharArray(0), (ViewConfiguration.getEdgeSlop() shr 16) + 97).intern(),
                    5
                )
                flags = zs
            }
            val i2 = stateB + 45
            stateA = i2 % 128
            if (i2 % 2 != 0) {
                // Never taken: the counters keep their parity
                throw ArithmeticException("/ by zero")
            }
            return zs
        }
    }
}
