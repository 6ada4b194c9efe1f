/*
 * A factory for the empty statement cell. The typed invoke checks its scope and its parameters,
 * taking the null-check message from decode, then delegates to
 * TimelineCells.INSTANCE.createEmptyStatementCell. decode works on a local array in three stages:
 * shift, rotate and an optional reverse. The two-argument invoke only casts and forwards.
 */
package o

import android.os.SystemClock
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder

internal object EmptyStatementCellFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    // Subtracted from every character while decoding
    private const val CHAR_OFFSET = 166

    fun invoke(scope: InstanceScope, parameters: ParametersHolder): EmptyStatementCell {
        Intrinsics.checkNotNull(scope, "\$receiver")
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        // With a positive elapsed time the length is 2. The rotation is 2, because the group of
        // packed position 0 is 0. The shift is 276 when the long-press timeout is below 65536 ms,
        // so each char moves by 276 - 166 = 110.
        Intrinsics.checkNotNull(
            parameters,
            decode(
                charArrayOf('\u0006', '\ufffb'),
                276 - (ViewConfiguration.getLongPressTimeout() shr 16),
                (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 1,
                ExpandableListView.getPackedPositionGroup(0L) + 2,
                true
            ).intern()
        )
        return TimelineCells.INSTANCE.createEmptyStatementCell()
    }

    // Shifts each character, rotates the result left by `rotation` and optionally reverses it
    private fun decode(encoded: CharArray, shift: Int, length: Int, rotation: Int, reverse: Boolean): String {
        var chars = CharArray(length)
        for (i in 0 until length) {
            // The shift and CHAR_OFFSET are applied as two steps; each toChar truncates to 16
            // bits, so overflow wraps around.
            chars[i] = (encoded[i].code + shift).toChar()
            chars[i] = (chars[i].code - CHAR_OFFSET).toChar()
        }
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            // Requires rotation <= length. With length 2 and rotation 2, split is 0, so the copies
            // leave the order unchanged.
            val split = length - rotation
            System.arraycopy(copy, 0, chars, split, rotation)
            System.arraycopy(copy, rotation, chars, 0, split)
        }
        // Reversal fills a new array and replaces chars; with length 2 the two characters swap.
        if (reverse) {
            val reversed = CharArray(length)
            for (i in 0 until length) {
                reversed[i] = chars[length - i - 1]
            }
            chars = reversed
        }
        return String(chars)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return invoke(p1 as InstanceScope, p2 as ParametersHolder)
    }
}
