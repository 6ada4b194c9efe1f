/*
 * Checks whether a FragmentBuilder_ reports a given key as enabled, building its strings at call
 * time with a private char-by-char decoder. Both methods step the shared counters flowCounter and
 * flowIndex, and each counter is kept below 128 by a remainder.
 */
package o

import android.text.TextUtils
import android.view.ViewConfiguration
import kotlin.jvm.internal.Intrinsics

object MyFinancesBaseActivity {
    private var flowCounter = 1
    private var flowIndex = 0
    private var xorKey = 25779942425554960L

    @JvmStatic
    fun check(builder: ChequeCommonQuestions_.FragmentBuilder_): Boolean {
        val i = flowCounter + 115
        flowIndex = i % 128
        val i1 = i % 2
        // A null builder fails here, before isEnabled is called, with a message that decodeString
        // builds.
        Intrinsics.checkNotNull(
            builder,
            decodeString(charArrayOf(), TextUtils.getOffsetBefore("", 0) + 64783).intern()
        )
        val z = builder.isEnabled(
            decodeString(charArrayOf(), 48733 - (ViewConfiguration.getTouchSlop() shr 8)).intern()
        )
        val i2 = flowIndex + 103
        flowCounter = i2 % 128
        val i3 = i2 % 2
        return z
    }

    // Decodes an encoded string by xoring each char with its index times the step and the key.
    private fun decodeString(cs: CharArray, step: Int): String {
        val i1 = flowCounter + 49
        flowIndex = i1 % 128
        if (i1 % 2 != 0) {
        }
        val cs1 = CharArray(cs.size)
        var i2 = 0
        while ((if (i2 < cs.size) 0 else 1) == 0) {
            val i3 = flowCounter + 21
            flowIndex = i3 % 128
            val i4 = i3 % 2
            // Each char is xored with its index times step, then with xorKey as a Long, and toInt
            // and toChar keep only the low 16 bits. At index 0 the step term is zero, so only the
            // key applies.
            cs1[i2] = ((cs[i2].code xor i2 * step).toLong() xor xorKey).toInt().toChar()
            i2++
            val i5 = flowCounter + 67
            flowIndex = i5 % 128
            val i6 = i5 % 2
        }
        return String(cs1)
    }
}
