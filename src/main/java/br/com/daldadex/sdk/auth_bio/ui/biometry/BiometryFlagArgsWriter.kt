/*
 * Writes the biometry enabled flag into a Bundle under a key built at run time. invoke hands its
 * Bundle to fillBundle, which gets the key from the companion decode and stores state.isEnabled()
 * under it, then returns Unit. Both methods step the companion counters flowState and flowNext,
 * which every instance shares and the modulo keeps within 0..127. decode turns pairs of ints into
 * chars, runs each block through CharBlockCipher.process with a copy of cipherKeys, and cuts the
 * result to the requested length.
 */
package br.com.daldadex.sdk.auth_bio.ui.biometry

import android.os.Bundle
import android.view.ViewConfiguration
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import support.BiometryState
import support.CharBlockCipher

internal class BiometryFlagArgsWriter(private val state: BiometryState) : Lambda<Any>(1), Function1<Bundle, Any> {
    override fun invoke(p1: Bundle): Any {
        flowState = (flowNext + 77) % 128
        fillBundle(p1)
        val step = flowNext + 33
        flowState = step % 128
        if (step % 2 != 0) {
            (null as BiometryFlagArgsWriter?)!!.hashCode()
        }
        return Unit
    }

    /**
     * Stores the boolean first and only then advances flowState from flowNext. Because the
     * counters live in the companion, calls on any instance move the same values.
     */
    fun fillBundle(bundle: Bundle) {
        flowNext = (flowState + 81) % 128
        bundle.putBoolean(
            decode(
                intArrayOf(),
                13 + (ViewConfiguration.getScrollBarSize() shr 8)
            ).intern(),
            state.isEnabled()
        )
        val step = flowNext + 95
        flowState = step % 128
        if (step % 2 != 0) {
            43 / 0
        }
    }

    companion object {
        // Control-flow counters; their parity decides which branch runs.
        private var flowState: Int = 0
        private var flowNext: Int = 1
        private var cipherKeys: IntArray = intArrayOf()

        // Each pair of ints holds a block of four chars that is run through the cipher.
        private fun decode(input: IntArray, length: Int): String {
            flowNext = (flowState + 93) % 128
            val cs = CharArray(4)
            val cs1 = CharArray(input.size shl 1)
            // The key array is cloned, so any change the cipher makes to k does not reach
            // cipherKeys.
            val k = cipherKeys.clone()
            flowState = (flowNext + 109) % 128
            var i = 0
            // input is read two ints at a time, so its size must be even, since each step also
            // reads input[i + 1]; the high and low 16 bits of each int become one char, and pair
            // i, i+1 fills output slots 2i to 2i+3.
            while (i < input.size) {
                cs[0] = (input[i] shr 16).toChar()
                cs[1] = input[i].toChar()
                cs[2] = (input[i + 1] shr 16).toChar()
                cs[3] = input[i + 1].toChar()
                CharBlockCipher.process(cs, k, false)
                val offset = i shl 1
                cs1[offset] = cs[0]
                cs1[offset + 1] = cs[1]
                cs1[offset + 2] = cs[2]
                cs1[offset + 3] = cs[3]
                i += 2
            }
            // length must not exceed twice input.size, because String reads only from cs1, which
            // holds two chars per input int.
            return String(cs1, 0, length)
        }
    }
}
