/*
 * Forwards a card number and account number to a ValueHandler after checking each argument for
 * null, with the check messages built at runtime by the companion's decode. submit and decode
 * advance the shared companion counters modulo 128, and how submit ends depends on their parity.
 */
package o

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import kotlin.jvm.internal.Intrinsics

class ReleaseCategoryWrapper {
    private val target: ValueHandler

    constructor(target: ValueHandler) {
        // Throws NullPointerException with the decoded message if target is null, which Kotlin
        // callers cannot pass.
        Intrinsics.checkNotNull(target, decode(charArrayOf(), Color.red(0) + 294, View.MeasureSpec.getSize(0) + 18, 10 - Gravity.getAbsoluteGravity(0, 0), true).intern())

        this.target = target
    }

    fun submit(cardNumber: String, accountNumber: String) {
        val i = controlCounter + 27
        branchCounter = i % 128

        Intrinsics.checkNotNull(cardNumber, decode(charArrayOf(), 293 - TextUtils.getOffsetBefore("", 0), 9 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), -android.os.Process.getGidForName(""), false).intern())
        val blob = charArrayOf()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // The sign of elapsedRealtime, -1, 0 or 1, is added to 293 to form the shift argument.
        Intrinsics.checkNotNull(accountNumber, decode(blob, (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 293, Color.rgb(0, 0, 0) + 16777220, 2 - android.os.Process.getGidForName(""), true).intern())

        target.handle(cardNumber, accountNumber)
        val i2 = branchCounter + 23
        controlCounter = i2 % 128
        // The handler has already run at this point, and an even branchCounter + 23 then throws
        // NullPointerException instead of returning.
        if (i2 % 2 != 0) {
            return
        }
        throw NullPointerException()
    }

    companion object {
        // Control-flow counters
        private var controlCounter = 1
        private var branchCounter = 0
        /**
         * Subtracted from every shifted char in decode.
         */
        private var offset = 0xbf

        // Decodes an encoded string: shifts each char, then rotates by m and optionally reverses
        private fun decode(cV: CharArray, n: Int, k: Int, m: Int, exec: Boolean): String {
            var cB = CharArray(k)
            var idx = 0

            while (idx < k) {
                val i4 = branchCounter + 5
                controlCounter = i4 % 128
                // Char plus Int wraps at 16 bits, so each output char is cV[idx] + n - 191 modulo
                // 65536.
                cB[idx] = cV[idx] + n
                cB[idx] = cB[idx] - offset
                idx++
            }

            // Rotates left by m: with k = 4 and m = 1, ABCD becomes BCDA.
            if (m > 0) {
                val i5 = controlCounter + 89
                branchCounter = i5 % 128
                val tmp = CharArray(k)
                System.arraycopy(cB, 0, tmp, 0, k)
                System.arraycopy(tmp, 0, cB, k - m, m)
                System.arraycopy(tmp, m, cB, 0, k - m)
            }

            // Reverses the result, so BCDA becomes ADCB.
            if (exec) {
                val i4 = controlCounter + 49
                branchCounter = i4 % 128
                val tmp = CharArray(k)

                for (pos in 0 until k) {
                    val i7 = branchCounter + 57
                    controlCounter = i7 % 128
                    tmp[pos] = cB[k - pos - 1]
                }

                val i6 = controlCounter + 99
                branchCounter = i6 % 128
                cB = tmp
            }

            return String(cB)
        }
    }

}
