/*
 * Builds a CustomItauFontTextView as a Koin factory: invoke advances the two counters and
 * delegates to createView, which runs decode on a two-char array and then wraps an
 * InvoiceListResponse resolved from the scope. The decode arguments come from ViewConfiguration
 * and SystemClock values rather than constants. counterA and counterB are shared by every method,
 * each step adding a constant and reducing modulo 128, so each branch outcome depends on the calls
 * that came before. initKey runs in init, which sets keyInt before any decode call reads it.
 */
package o

import android.os.SystemClock
import android.view.ViewConfiguration
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object FontTextViewFactory : Lambda<CustomItauFontTextView>(2), Function2<Scope, ParametersHolder, CustomItauFontTextView> {
    private var keyInt: Int = 0
    // Rolling counters that steer the opaque branches below.
    private var counterA = 1
    private var counterB = 0

    init {
        initKey()
        // Fields initialise in declaration order before this block, so counterA is 1 and i is 24;
        // counterB becomes 24, and 24 is even, so the selector is 4 and nothing is thrown.
        val i = counterA + 23
        counterB = i % 128
        if ((if (i % 2 != 0) 51 else 4) == 51) {
            throw NullPointerException()
        }
    }

    fun createView(
        coresCollector: Scope,
        eventBus: ParametersHolder
    ): CustomItauFontTextView {
        val cs = charArrayOf('\uFFFB', '\u0006')
        // Shifting right by 16 leaves 0 for any value below 65536, giving shift 139 and length 2,
        // the size of cs.
        val shift = 139 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
        val length = 2 - (ViewConfiguration.getEdgeSlop() shr 16)
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // The rotation is 3 minus the sign of elapsedRealtime, so a positive uptime gives 2, which
        // equals length and makes the rotation leave the order unchanged.
        decode(cs, shift, length, 3 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1), false).intern()
        val s: InvoiceListResponse = coresCollector.get(InvoiceListResponse::class, null, null)
        val view = CustomItauFontTextView(s)
        val next = counterB + 125
        counterA = next % 128
        val parity = next % 2
        return view
    }

    // Shifts each char, then optionally rotates and reverses the result.
    private fun decode(
        encoded: CharArray,
        shift: Int,
        length: Int,
        rotation: Int,
        reverse: Boolean
    ): String {
        var newData = CharArray(length)
        val step = counterB + 93
        counterA = step % 128
        val stepParity = step % 2
        for (j in 0 until length) {
            // The sum and difference are Int values, and toChar keeps the low 16 bits, so each
            // result wraps modulo 65536.
            newData[j] = (encoded[j].code + shift).toChar()
            newData[j] = (newData[j].code - keyInt).toChar()
        }
        if (rotation > 0) {
            val rotateStep = counterB + 113
            counterA = rotateStep % 128
            val rotateParity = rotateStep % 2
            val copy = CharArray(length)
            System.arraycopy(newData, 0, copy, 0, length)
            // This rotates left by rotation: for length 5 and rotation 2, split is 3, and "abcde"
            // becomes "cdeab".
            val split = length - rotation
            System.arraycopy(copy, 0, newData, split, rotation)
            System.arraycopy(copy, rotation, newData, 0, split)
            val next = counterA + 43
            counterB = next % 128
            val nextParity = next % 2
        }
        if (reverse) {
            val reverseStep = counterA + 3
            counterB = reverseStep % 128
            val reverseParity = reverseStep % 2
            val newData2 = CharArray(length)
            val startStep = counterB + 73
            counterA = startStep % 128
            val startParity = startStep % 2
            var j = 0
            while (j < length) {
                val loopStep = counterA + 121
                counterB = loopStep % 128
                if (loopStep % 2 != 0) {
                    newData2[j] = newData[length / j % 1]
                    j += 127
                    continue
                }
                // This maps each index to its mirror; for length 3, indexes 0, 1, 2 read from 2,
                // 1, 0.
                newData2[j] = newData[length - j - 1]
                j++
            }
            newData = newData2
        }
        return String(newData)
    }

    private fun initKey() {
        keyInt = 26 xor 7
    }

    override fun invoke(p1: Scope, p2: ParametersHolder): CustomItauFontTextView {
        val first = counterA + 29
        counterB = first % 128
        val firstParity = first % 2
        val ret = createView(p1, p2)
        val other = counterA + 63
        counterB = other % 128
        // On the first call, the counters reach 118 here, which is even, so the selector is 28 and
        // the view is returned.
        if ((if (other % 2 != 0) 18 else 28) != 28) {
            throw NullPointerException()
        }
        return ret
    }
}
