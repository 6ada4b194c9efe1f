/*
 * Handles a String given to a one-argument callback: the string goes to DeviceMemoryModel.Data
 * together with a text built by decode, and then setShadowColor.CardSelected is called on the
 * owning instance. The callback result is getHref.GradientDnsDTO, not anything derived from the
 * input. The companion counters are rewritten on each call, but stateIndex is never read, so they
 * do not feed into the values produced.
 */
package o

import kotlin.jvm.internal.Lambda
import android.view.View
import android.view.ViewConfiguration

/**
 * outer is the owning setShadowColor instance, and CardSelected receives it after each string is
 * handled.
 */
private class CardListCallback(private val outer: setShadowColor) : Lambda<Any?>(1), onScroll {
    companion object {
        private var seed = 1
        private var offset = 23
        private var stateIndex: Int = 0
    }

    fun decodeInto(s: String) {
        var i = seed + 125
        stateIndex = i % 128
        // seed is never reassigned in this class, so i is always 126 and the parity is even. The
        // second DeviceMemoryModel.Data call, the one with reverse set to true, is therefore the
        // one made.
        if (i % 2 != 0) DeviceMemoryModel.Data(s, decode(charArrayOf(), 15587 - (ViewConfiguration.getFadingEdgeLength() % 61), (ViewConfiguration.getFadingEdgeLength() shl 51) * 4, 0 - View.MeasureSpec.makeMeasureSpec(0, 1), false).intern()) else DeviceMemoryModel.Data(s, decode(charArrayOf(), 133 - (ViewConfiguration.getFadingEdgeLength() shr 16), (ViewConfiguration.getFadingEdgeLength() shr 16) + 2, View.MeasureSpec.makeMeasureSpec(0, 0) + 1, true).intern())
        setShadowColor.CardSelected(outer)
    }

    // Shifts every char, then optionally rotates and reverses the buffer.
    private fun decode(source: CharArray, shift: Int, length: Int, rotation: Int, reverse: Boolean): String {
        val counter = seed + 93
        stateIndex = counter % 128
        val parity = counter % 2
        var chars = CharArray(length)
        var index = 0
        for (position in 0 until length) {
            // Each char gets shift added and offset (23) subtracted, a net shift of shift - 23;
            // for example, shift 30 turns 'a' into 'h'.
            chars[position] = (source[position] + shift).toChar()
            chars[position] = chars[position] - offset
        }
        if (rotation > 0) {
            val rotationCounter = seed + 109
            stateIndex = rotationCounter % 128
            val rotationParity = rotationCounter % 2
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            // This is a left rotation by rotation places: with length 5 and rotation 2, "abcde"
            // becomes "cdeab", since copy[2..5) moves to the front and copy[0..2) to the end.
            // rotation must not exceed length, or tail goes negative and arraycopy throws.
            val tail = length - rotation
            System.arraycopy(copy, 0, chars, tail, rotation)
            System.arraycopy(copy, rotation, chars, 0, tail)
        }
        if (reverse) {
            var reversed = CharArray(length)
            val reverseCounter = seed + 121
            stateIndex = reverseCounter % 128
            val reverseParity = reverseCounter % 2
            // Reversal runs after rotation, so with both applied, "abcde" with rotation 2 ends as
            // "baedc".
            while (index < length) {
                reversed[index] = chars[length - index - 1]
                index += 1
                val stepCounter = seed + 9
                stateIndex = stepCounter % 128
                val stepParity = stepCounter % 2
            }
            chars = reversed
        }
        return String(chars)
    }

    override fun invoke(input: Any?): Any? {
        val i = seed + 81
        stateIndex = i % 128
        val parity = i % 2
        // The cast throws ClassCastException for any input that is not a String, before
        // DeviceMemoryModel.Data is reached.
        return decodeInto(input as String).let {
            getHref.GradientDnsDTO.let {
                val i = seed + 13
                stateIndex = i % 128
                if (i % 2 != 0) (null as CardListCallback?)!!.hashCode()
                return@invoke it
            }
        }
    }
}
