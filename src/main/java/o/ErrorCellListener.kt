/*
 * Builds an ErrorCell for a Koin scope: invoke calls createErrorCell, which asserts the parameters
 * are non-null, resolves a Statement from the scope and wraps it. values and recreateCache are
 * stepped modulo 128 as control passes through invoke, createErrorCell and decode. Parity checks
 * in invoke and createErrorCell decide between returning and throwing. initKey must run first,
 * because decode subtracts keyShift from every char.
 */
package o

import android.view.ViewConfiguration
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object ErrorCellListener : (Scope, ParametersHolder) -> ErrorCell,
    Lambda<ErrorCell>(2) {
    private var values: Int = 1

    private var recreateCache: Int = 0

    private var keyShift: Int = 0

    init {
        initKey()
        // recreateCache starts at 0, so seed is 125 and values becomes 125.
        val seed = recreateCache + 125
        values = seed % 128
    }

    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): ErrorCell {
        val entry = recreateCache + 55
        values = entry % 128
        // The cell is built before this flag is acted on, so resolution from the scope happens
        // even on the throwing path. On the first call entry is 55, which is odd, so nothing is
        // thrown.
        val failing = entry % 2 == 0
        val cell = createErrorCell(p1, p2)
        if (failing) {
            throw ArithmeticException("/ by zero")
        }
        val exit = recreateCache + 93
        values = exit % 128
        return cell
    }

    fun createErrorCell(
        receiver: Scope,
        parameters: ParametersHolder,
    ): ErrorCell {
        val encoded = charArrayOf('\u0006', '\ufffb')
        val offset = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 283
        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
        val zoomTimeoutAgain = ViewConfiguration.getZoomControlsTimeout()
        Intrinsics.checkParameterIsNotNull(
            parameters,
            decode(
                encoded,
                offset,
                3 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1),
                if (zoomTimeoutAgain < 0L) -1 else if (zoomTimeoutAgain == 0L) 0 else 1,
                false,
            ).intern(),
        )
        val statement = receiver.get<Statement>(Statement::class, null, null)
        val cell = ErrorCell(statement)
        // decode leaves values at 11, or at 77 after a rotation. On the first call step is
        // therefore 14 or 80; both are even, so the cell is returned.
        val step = values + 3
        recreateCache = step % 128
        if (step % 2 != 0) {
            // fails the same way a null dereference would
            throw NullPointerException()
        }
        return cell
    }

    // Decodes an obfuscated string: shifts each char, then optionally rotates and reverses the result.
    private fun decode(
        source: CharArray,
        offset: Int,
        length: Int,
        rotation: Int,
        reverse: Boolean,
    ): String {
        var out = CharArray(length)
        var index = 0
        while (index < length) {
            // Each output char is the source char plus offset minus keyShift, with 16-bit
            // wraparound from toChar.
            out[index] = (source[index].code + offset).toChar()
            out[index] = (out[index].code - keyShift).toChar()
            index++
            val step = recreateCache + 11
            values = step % 128
        }
        if (rotation > 0) {
            val step = recreateCache + 77
            values = step % 128
            val copy = CharArray(length)
            // The three copies rotate the array left by rotation: with abc and rotation 1 the
            // result is bca. rotation must lie in 1..length, or the copy ranges fall outside the
            // arrays.
            System.arraycopy(out, 0, copy, 0, length)
            System.arraycopy(copy, 0, out, length - rotation, rotation)
            System.arraycopy(copy, rotation, out, 0, length - rotation)
        }
        if (reverse) {
            val step = recreateCache + 107
            values = step % 128
            // Builds a new array in reverse order, so out is replaced rather than swapped in
            // place.
            val reversed = CharArray(length)
            for (position in 0 until length) {
                reversed[position] = out[length - position - 1]
            }
            out = reversed
        }
        return String(out)
    }

    fun initKey() {
        keyShift = 173
    }
}
