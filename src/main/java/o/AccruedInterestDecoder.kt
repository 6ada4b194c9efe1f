/*
 * Builds a LisAccruedInterest for Koin after checking that the Scope and ParametersHolder it is
 * given are non-null. invoke casts both arguments and hands them to decodeInterest. The message
 * for each null check is built at run time by decode, from a char array and three offsets taken
 * from Android API values. flowCounter and flowMirror are shared counters that init and every
 * method advance modulo 128, so their values depend on the order of calls.
 */
package o

import android.graphics.Color
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import br.com.daldadex.pf.feature.lis.redesign.model.LisAccruedInterest

internal object AccruedInterestDecoder : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    private var charShift: Int = 0
    private var flowCounter = 1
    private var flowMirror = 0

    init {
        // charShift is subtracted from every char in decode. init runs on first access to the
        // object, so it is set before any call to decode.
        charShift = 133
        val start = flowCounter + 29
        flowMirror = start % 128
        if (start % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
    }

    fun decodeInterest(millis: Scope, holder: ParametersHolder): LisAccruedInterest {
        Intrinsics.checkNotNull(
            millis,
            decode(
                /* cs = */ charArrayOf(),
                /* i = */ 230 + Color.argb(0, 0, 0, 0),
                /* i1 = */ 13 - (ViewConfiguration.getTapTimeout() shr 16),
                /* i2 = */ 3 - Gravity.getAbsoluteGravity(0, 0), /* z = */ false
            ).intern()
        )
        // Color.argb(0, 0, 0, 0) is 0, so the first message uses an i of exactly 230.
        Intrinsics.checkNotNull(
            holder,
            decode(
                /* cs = */ charArrayOf('\u0006', '\ufffb'),
                /* i = */ 242 + ViewConfiguration.getScrollFriction().let {
                    // The sign of the scroll friction is mapped to 1, 0 or -1, so i ends up as
                    // 243, 242 or 241.
                    when {
                        it > 0f -> 1
                        it == 0f -> 0
                        else -> -1
                    }
                },
                /* i1 = */ -16777214 - Color.rgb(0, 0, 0),
                /* i2 = */ -(KeyEvent.getModifierMetaStateMask().toByte().toInt()), /* z = */ false
            ).intern()
        )
        // Each call builds a new instance and nothing is cached, which matches a factory
        // definition.
        val interest = LisAccruedInterest()
        val exit = flowMirror + 115
        flowCounter = exit % 128
        if (exit % 2 == 0) {
            (null as AccruedInterestDecoder?)!!.hashCode()
        }
        return interest
    }

    /**
     * Entry point for Koin; the casts throw ClassCastException if the arguments are not a Scope
     * and a ParametersHolder.
     */
    override fun invoke(millis: Any?, holder: Any?): Any? {
        val entry = flowCounter + 37
        flowMirror = entry % 128
        val interest = decodeInterest(millis as Scope, holder as ParametersHolder)
        if (entry % 2 != 0) {
            (null as AccruedInterestDecoder?)!!.hashCode()
        }
        val exit = flowCounter + 117
        flowMirror = exit % 128
        return interest
    }

    // Decodes a literal: shifts each char, rotates by i2 and reverses when z is set.
    private fun decode(cs: CharArray, i: Int, i1: Int, i2: Int, z: Boolean): String {
        // The output length is i1, and the loop reads cs[0] through cs[i1 - 1], so cs must hold at
        // least i1 chars.
        var currCS = CharArray(i1)
        val start = flowCounter + 95
        flowMirror = start % 128
        for (i3 in 0 until i1) {
            val step = flowMirror + 111
            flowCounter = step % 128
            // Char arithmetic wraps to 16 bits; for example 'A' (65) with i = 242 gives 65 + 242 -
            // 133 = 174.
            currCS[i3] = (cs[i3].code + i).toChar()
            val currChar = currCS[i3]
            currCS[i3] = (currChar.code - charShift).toChar()
        }
        if (i2 > 0) {
            val step = flowCounter + 25
            flowMirror = step % 128
            val merged = CharArray(i1)
            currCS.copyInto(merged)

            // Rotates left by i2 chars: with i1 = 5 and i2 = 2, "abcde" becomes "cdeab". The first
            // copy moves merged[0..2) to the tail and the second moves merged[2..5) to the front;
            // this needs i2 <= i1.
            val i5 = i1 - i2
            merged.copyInto(currCS, i5, 0, i2)
            merged.copyInto(currCS, 0, i2, i5 + i2)
            val after = flowCounter + 17
            flowMirror = after % 128
        }
        // The reversal runs after the rotation, so the two steps cannot be swapped without
        // changing the result.
        if (z) {
            val reversed = CharArray(i1)
            for (i7 in 0 until i1) {
                reversed[i7] = currCS[(i1 - i7) - 1]
            }
            currCS = reversed
        }
        return String(currCS)
    }
}
