/*
 * Sets an Android View to gone, visible or invisible through three static helpers, each marking
 * slots in a cached boolean array before and after the change. Each helper call steps the shared
 * counters stateA and stateB, reading one and writing the other, and the parity of the new value
 * picks a branch. The null-check message comes from decodeString, and the array comes from
 * flagArray, so branches depend on the order of all earlier calls.
 */
package o

import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import kotlin.jvm.internal.Intrinsics
import support.CoverageProbes

class TorteTixTransferSimulateResponseDataAccount {
    companion object {
        /**
         * Every update takes a sum modulo 128, so both counters stay within 0 to 127.
         */
        private var stateA: Int = 0
        private var stateB: Int = 1
        private var key: Long = 5326019384891211268L
        private var flags: BooleanArray? = null

        @JvmStatic
        fun animateFadeOut(view: View) {
            val i = stateB + 99
            stateA = i % 128
            val flags = flagArray()
            Intrinsics.checkNotNull(view, decodeString(CharArray(0), ViewConfiguration.getLongPressTimeout() shr 16).intern())
            flags[0] = true
            view.visibility = View.GONE
            flags[1] = true
            val next = stateB + 25
            stateA = next % 128
            // With stateB at 0 here, the sum is 25, which is odd, so the throw below runs after
            // the view is already gone.
            if (next % 2 != 0) {
                // Deliberately fails with a NullPointerException
                (null as Array<Any>?)!!.size
                return
            }
        }

        @JvmStatic
        fun animateFadeIn(view: View) {
            val i = stateA + 43
            stateB = i % 128
            val flags = flagArray()
            Intrinsics.checkNotNull(view, decodeString(CharArray(0), -1 - TextUtils.lastIndexOf("", '0', 0, 0)).intern())
            flags[2] = true
            view.visibility = View.VISIBLE
            flags[3] = true
            val next = stateA + 65
            stateB = next % 128
            // An odd sum returns. An even one, such as stateA 1 giving 66, reaches the throw after
            // the view is shown.
            if (next % 2 != 0) {
                return
            }
            // Deliberately fails with a NullPointerException
            (null as TorteTixTransferSimulateResponseDataAccount?)!!.superHashCode()
        }

        @JvmStatic
        fun makeInvisible(view: View) {
            val i = stateB + 73
            stateA = i % 128
            // Both branches null-check the view and write flags[5] last.
            if (i % 2 == 0) {
                val flags = flagArray()
                Intrinsics.checkNotNull(view, decodeString(CharArray(0), TextUtils.getOffsetBefore("", 0)).intern())
                flags[4] = true
                view.visibility = View.INVISIBLE
                flags[5] = true
            } else {
                val flags = flagArray()
                Intrinsics.checkNotNull(view, decodeString(CharArray(0), TextUtils.getOffsetBefore("", 0)).intern())
                flags[2] = true
                view.visibility = 2
                flags[5] = true
            }
            val next = stateA + 89
            stateB = next % 128
        }

        private fun decodeString(encoded: CharArray, offset: Int): String {
            val i = stateB + 11
            stateA = i % 128
            val chars: CharArray
            var index: Int
            // An odd sum starts the rewrite at index 2 and an even one at 4. When chars 2 and 3
            // are rewritten, they feed later indices through index % 4.
            if (i % 2 != 0) {
                chars = CharCipher.decode(key, encoded, offset)
                index = 2
            } else {
                chars = CharCipher.decode(key, encoded, offset)
                index = 4
            }
            // The result drops the first four chars, so fewer than four would give a negative
            // length.
            while (index < chars.size) {
                val step = stateB + 111
                stateA = step % 128
                // At index 5, the char is XORed with chars[1] and with key itself, then cut to 16
                // bits.
                chars[index] = ((chars[index].code xor chars[index % 4].code).toLong() xor ((index - 4) * key)).toInt().toChar()
                index++
            }
            // The first four chars only seed the decoding
            return String(chars, 4, chars.size - 4)
        }

        // Loads the flag array once and caches it
        private fun flagArray(): BooleanArray {
            var result = flags
            // Only the first call, while flags is null, fetches the array. The counter step below
            // runs either way.
            if (result == null) {
                val i = stateA + 99
                stateB = i % 128
                // This requests six slots, and the helpers write only indices 0 to 5.
                result = CoverageProbes.getProbes(5010023483330404269L, decodeString(CharArray(0), android.os.Process.myTid() shr 22).intern(), 6)
                flags = result
            }
            val next = stateB + 3
            stateA = next % 128
            return result
        }
    }

    /**
     * Returns the hash from Any, which this class does not override.
     */
    private fun superHashCode(): Int {
        return super.hashCode()
    }
}
