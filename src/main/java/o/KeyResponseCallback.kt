/*
 * Implements the primary and secondary actions by forwarding each one to the response returned by
 * EffectuationKeyResponseData.currentResponse() at call time. When that lookup returns null, the
 * action is dropped. The constructor argument is stored but not read here. A seven-entry probe
 * array is created on first access and shared through the companion. The init block sets mark 6.
 */
package o

import android.media.AudioTrack
import support.CoverageProbes

class KeyResponseCallback(private val outer: EffectuationKeyResponseData.Controller) : TorteTixTransferSimulateData {

    private companion object {
        private var flagCache: BooleanArray? = null

        private val charTable = CharArray(0)

        private val xorMode = true

        private val reverseMode = true

        private val keyOffset = 265
    }

    // Coverage probes of this class, created on first use.
    private val flags: BooleanArray
        get() {
            val cached = flagCache
            if (cached != null) return cached

            val maxVolume = AudioTrack.getMaxVolume()
            // Maps the maximum volume to its sign, giving an index of 125, 126 or 127; a maximum
            // of 1.0f gives 127.
            val signum = when {
                maxVolume > 0.0f -> 1
                maxVolume == 0.0f -> 0
                else -> -1
            }
            val arr = CoverageProbes.getProbes(
                -5482004189951604105L,
                decode(ByteArray(0), chars = null, ints = null, i = signum + 126).intern(),
                7
            )
            flagCache = arr
            return arr
        }

    init {
        flags[6] = true
    }

    override fun onPrimaryAction() {
        val mark = flags
        // The response is looked up on every call rather than kept, so the action reaches
        // whichever response is current at that moment.
        val new = EffectuationKeyResponseData.currentResponse()

        if (new != null) {
            new.onPrimaryAction()
            mark[0] = true
        } else {
            mark[1] = true
        }
        mark[2] = true
    }

    override fun onSecondaryAction() {
        val mark = flags

        val new = EffectuationKeyResponseData.currentResponse()

        if (new != null) {
            new.onSecondaryAction()
            mark[3] = true
        } else {
            mark[4] = true
        }
        mark[5] = true
    }

    // Decodes an obfuscated string through the character table.
    private fun decode(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, i: Int): String {
        val t = charTable
        val k = keyOffset

        // xorMode is fixed true, so this branch runs. It reads bytes from last to first, shifts
        // each by i to index charTable, and subtracts 265. bytes must not be null because !!
        // throws otherwise.
        if (xorMode) {
            val n = bytes!!.size
            val out = CharArray(n)
            for (idx in 0 until n) {
                val a = bytes[n - 1 - idx] + i
                out[idx] = (t[a] - k).toChar()
            }
            return String(out)
        }

        // This branch reads ints in reverse, subtracting i from each before the table lookup.
        if (!reverseMode) {
            val n = ints!!.size
            val out = CharArray(n)
            for (idx in 0 until n) {
                out[idx] = (t[ints[n - 1 - idx] - i] - k).toChar()
            }
            return String(out)
        }

        // Chars are read in reverse and their codes, minus i, index the table.
        val n = chars!!.size
        val out = CharArray(n)
        for (idx in 0 until n) {
            out[idx] = (t[chars[n - 1 - idx].code - i] - k).toChar()
        }
        return String(out)
    }
}
