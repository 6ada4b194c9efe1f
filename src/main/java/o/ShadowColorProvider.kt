/*
 * Supplies the Koin factory definition for setShadowColor, pairing a String taken from the call's
 * parameters with the ProofOfLifeConfig resolved from the scope. invoke casts its two arguments
 * and delegates to create, which null-checks them before building the result. decode uses the same
 * scheme as the other providers: add offset, subtract key, rotate left by shift, then optionally
 * reverse. counter and stateA are shared state updated by every method.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object ShadowColorProvider : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    /**
     * Subtracted from each char in decode, after offset is added.
     */
    private var key = 45
    private var stateA = 1
    private var counter: Int = 0

    init {
        val i = counter + 37
        stateA = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun create(fenceEvent: Scope, currentState: ParametersHolder): setShadowColor {
        val chars = charArrayOf()
        val offset = ExpandableListView.getPackedPositionChild(0L) + 142
        val length = 15 - (ViewConfiguration.getTapTimeout() shr 16)
        // compareTo yields -1, 0 or 1, and that value is used as the rotation amount. Rotation
        // happens only when the result is 1.
        val nanos = SystemClock.elapsedRealtimeNanos()
        Intrinsics.checkNotNull(
            fenceEvent,
            decode(chars, offset, length, nanos.compareTo(0L), true).intern()
        )
        val chars1 = charArrayOf()
        val offset1 = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 145
        val distance = PointF.length(0.0f, 0.0f)
        // Collapses distance to its sign. PointF.length(0, 0) is 0, so sign is 0 and the length
        // passed below is 12.
        val sign = if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1
        Intrinsics.checkNotNull(
            currentState,
            decode(chars1, offset1, sign + 12, 1 - Color.green(0), true).intern()
        )
        // The value from GradientCard0 with index 0 and the String class is cast with "as String".
        // The cast throws if that value is null or not a String.
        val color = setShadowColor(
            currentState.GradientCard0(0, Reflection.getOrCreateKotlinClass(
                String::class.java)) as String,
            fenceEvent.get<br.com.daldadex.pf.feature.proofoflife.model.ProofOfLifeConfig>(Reflection.getOrCreateKotlinClass(
                    br.com.daldadex.pf.feature.proofoflife.model.ProofOfLifeConfig::class.java), null, null)
        )
        val i = counter + 97
        stateA = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        return color
    }

    // Decodes an obfuscated string: shifts each char, rotates and optionally reverses
    private fun decode(source: CharArray, offset: Int, length: Int, shift: Int, reverse: Boolean): String {
        val i = counter + 61
        stateA = i % 128
        var bytes = CharArray(length)
        for (index in 0 until length) {
            bytes[index] = (source[index] + offset)
            bytes[index] = bytes[index] - key
        }
        // Left rotation by shift, for example "abc" with shift 1 becomes "bca". A shift of 0 or
        // less skips this step.
        if (shift > 0) {
            val buffer = CharArray(length)
            System.arraycopy(bytes, 0, buffer, 0, length)
            System.arraycopy(buffer, 0, bytes, length - shift, shift)
            System.arraycopy(buffer, shift, bytes, 0, length - shift)
        }
        if (reverse) {
            val j = stateA + 67
            counter = j % 128
            val reversed = CharArray(length)
            // The starting index depends on the parity of stateA + 67, and counter is rewritten
            // here as well.
            var index = if (j % 2 == 0) 0 else 1
            while (index < length) {
                val k = counter + 71
                stateA = k % 128
                if (k % 2 == 0) {
                    reversed[index] = bytes[(length shl index) + 1]
                    index += 56
                    continue
                }
                // Mirrors the chars, so "bca" becomes "acb".
                reversed[index] = bytes[length - index - 1]
                ++index
            }
            bytes = reversed
        }
        return String(bytes)
    }

    override fun invoke(p1: Any?, p2: Any?): Any {
        val i = counter + 13
        stateA = i % 128

        val obj = create(p1 as Scope, p2 as ParametersHolder)
        val j = counter + 111
        stateA = j % 128
        if (j % 2 == 0) {
            throw NullPointerException()
        }
        return obj
    }
}
