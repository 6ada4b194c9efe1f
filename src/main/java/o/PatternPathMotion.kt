/*
 * Runs a float ObjectAnimator on a View property for a given duration and starts it at once.
 * decodeString turns pairs of ints into chars through CharBlockCipher and supplies the message for
 * the view null check. Both functions step the shared counters tick and state.
 */
package o

import android.animation.ObjectAnimator
import android.os.SystemClock
import android.util.Property
import android.view.View
import kotlin.jvm.internal.Intrinsics

object PatternPathMotion {
    
    @JvmStatic
    fun animateFloat(
        view: View,
        property: Property<View, Float>,
        duration: Long,
        vararg values: Float,
    ) {
        val i = tick + 3
        state = i % 128
        val keys = intArrayOf(1805922627, -1328181813)
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        // sign is -1, 0 or 1 depending on the boot clock. A positive clock gives 1, so the first 4
        // decoded chars are kept.
        val sign = if (elapsedRealtimeNanos < 0L) {
            -1
        } else if (elapsedRealtimeNanos == 0L) {
            0
        } else {
            1
        }
        Intrinsics.checkNotNull(view, decodeString(keys, 5 - sign).intern())
        Intrinsics.checkNotNull(values, "values")
        // values go straight to ofFloat. With a single value, the animation runs from the
        // property's current value to that value.
        val objectAnimator = ObjectAnimator.ofFloat(view, property, *values)
        Intrinsics.checkNotNullExpressionValue(objectAnimator, "objectAnimator")
        objectAnimator.setDuration(duration)
        objectAnimator.start()
        val i2 = tick + 31
        state = i2 % 128
        if (i2 % 2 != 0) {
            // Always throws NullPointerException
            (null as PatternPathMotion?)!!.superHashCode()
        }
    }

    // Decodes an obfuscated string packed as pairs of ints
    private fun decodeString(
        keys: IntArray,
        i: Int,
    ): String {
        val i1 = tick + 121
        state = i1 % 128
        val cs: CharArray
        val cs2: CharArray
        val iArr2: IntArray
        var i3: Int
        if (i1 % 2 != 0) {
            cs = CharArray(3)
            cs2 = CharArray(keys.size + 1)
            iArr2 = table.clone()
            i3 = 1
        } else {
            // Each int yields two chars, so the output holds twice as many chars as keys has ints.
            cs = CharArray(4)
            cs2 = CharArray(keys.size shl 1)
            // A fresh copy of table is passed, so any change made by process stays out of the
            // shared table.
            iArr2 = table.clone()
            i3 = 0
        }
        while (i3 < keys.size) {
            val i3b  = state + 91
            tick = i3b % 128
            // The high 16 bits of each int give the first char and the low 16 bits the second, so
            // an int such as 0x00410042 splits into A and then B.
            cs[0] = (keys[i3] shr 16).toChar()
            cs[1] = keys[i3].toChar()
            val i4 = i3 + 1
            cs[2] = (keys[i4] shr 16).toChar()
            cs[3] = keys[i4].toChar()
            CharBlockCipher.process(cs, iArr2, false)
            val i5 = i3 shl 1
            cs2[i5] = cs[0]
            cs2[i5 + 1] = cs[1]
            cs2[i5 + 2] = cs[2]
            cs2[i5 + 3] = cs[3]
            i3 += 2
            val i6 = tick + 45
            state = i6 % 128
        }
        return String(cs2, 0, i)
    }

    private fun superHashCode(): Int = super.hashCode()

    private var tick = 1
    private var state = 0
    private var table = intArrayOf()
    
}
