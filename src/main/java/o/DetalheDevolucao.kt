/*
 * Defines a sealed hierarchy whose one shown case, CardSelected, wraps a text value and compares,
 * hashes and prints instances by that text. Constructors and most methods first fetch a lazily
 * created BooleanArray from CoverageProbes, then set flags in it as each branch runs. Each
 * companion keeps two counters, seed and round, which calls step modulo 128, and the parity of
 * these sums picks between branches. Literal strings are rebuilt at run time by decode helpers
 * that read from a companion char array.
 */
package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import support.CoverageProbes

sealed class DetalheDevolucao {
    /**
     * Private, so only nested subclasses such as CardSelected can extend the hierarchy; each
     * construction marks probe 0 before the subclass init runs.
     */
    private constructor() {
        val probes = initProbes()
        probes[0] = true
    }

    /**
     * Holds a single text value, and equality, hashing and printing all depend on it alone.
     */
    class CardSelected(text: String) : DetalheDevolucao() {
        private val text: String

        init {
            val probes = initProbes()
            probes[1] = true
            this.text = text
            probes[2] = true
        }

        /**
         * Both branches return the stored text and differ only in the probe slot they touch; for
         * example, seed 1 gives next 52, which sets round to 52 and takes the even branch.
         */
        fun text(): String {
            val next = seed + 51
            round = next % 128
            val result: String
            if (next % 2 == 0) {
                val probes = initProbes()
                result = text
                probes[0] = true
            } else {
                val probes = initProbes()
                result = text
                probes[1] = false
            }
            return result
        }

        /**
         * An identical reference goes straight to the true path below, while a different object
         * matches only when it is a CardSelected whose text compares equal.
         */
        override fun equals(other: Any?): Boolean {
            val probes = initProbes()
            if (this !== other) {
                if (other is CardSelected) {
                    if (text == other.text) {
                        probes[15] = true
                        probes[16] = true
                        return true
                    } else {
                        probes[14] = true
                    }
                } else {
                    probes[13] = true
                }
                probes[17] = true
                val next = seed + 35
                round = next % 128
                if (next % 2 != 0) {
                    // Always throws a NullPointerException
                    (null as Array<Any>?)!!.size
                    return false
                }
                return false
            }
            // Reached only when other is this very instance; the parity of round + 77 merely picks
            // which probe slot is flagged before returning true.
            val next = round + 77
            seed = next % 128
            if (next % 2 != 0) {
                probes[12] = true
            } else {
                probes[63] = true
            }
            probes[16] = true
            return true
        }

        /**
         * Wraps the text between two strings decoded at run time, and intern returns the pooled
         * instance of each decoded piece.
         */
        override fun toString(): String {
            val probes = initProbes()
            val result = decode(
                (34587 - TextUtils.getTrimmedLength("")).toChar(),
                26 - TextUtils.lastIndexOf("", '0'),
                137 - View.combineMeasuredStates(0, 0)
            ).intern() + text + decode(
                TextUtils.indexOf("", "", 0).toChar(),
                1 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                (ViewConfiguration.getJumpTapTimeout() shr 16) + 164
            ).intern()
            probes[8] = true
            val next = seed + 37
            round = next % 128
            return result
        }

        /**
         * Hashes by the text's String hash, with 0 used for a null value, so two instances that
         * equals accepts also produce equal hashes.
         */
        override fun hashCode(): Int {
            val probes = initProbes()
            val value: String? = text
            val hashCode: Int
            if (value != null) {
                seed = (round + 93) % 128
                hashCode = value.hashCode()
                probes[9] = true
            } else {
                hashCode = 0
                probes[10] = true
            }
            probes[11] = true
            seed = (round + 77) % 128
            return hashCode
        }

        companion object {
            /**
             * seed and round are always reduced modulo 128, so after any update they stay within
             * 0..127.
             */
            private var seed: Int = 1
            /**
             * Caches the probe flags after the first initProbes call, so CoverageProbes is asked
             * only once while the cache is set.
             */
            private var probeArray: BooleanArray? = null
            private var round: Int = 0
            private var encodedChars: CharArray = charArrayOf()
            private var key: Long = -4848103581629351289L

            // Decodes a string from encodedChars by XOR with the key and the mask
            private fun decode(mask: Char, length: Int, offset: Int): String {
                seed = (round + 83) % 128
                val chars = CharArray(length)
                var index = 0
                while (index < length) {
                    // At index 0 the key term is zero, so only the mask applies; for larger
                    // indexes the Long XOR is cut to its low 16 bits by toInt().toChar().
                    chars[index] = (encodedChars[offset + index].code.toLong() xor
                            (index.toLong() * key) xor mask.code.toLong()).toInt().toChar()
                    index++
                    seed = (round + 67) % 128
                }
                return String(chars)
            }

            // Returns the probe flags of this class, creating them on first use
            private fun initProbes(): BooleanArray {
                seed = (round + 125) % 128
                var probes = probeArray
                if (probes == null) {
                    val next = seed + 35
                    round = next % 128
                    // Both branches request the same probe id and cache the result in probeArray;
                    // they differ only in the decode arguments and the requested count.
                    if (next % 2 == 0) {
                        probes = CoverageProbes.getProbes(
                            -4470102483864956272L,
                            decode(
                                Color.alpha(0).toChar(),
                                132 - Drawable.resolveOpacity(0, 0),
                                Color.argb(0, 0, 0, 0)
                            ).intern(),
                            18
                        )
                        probeArray = probes
                        return probes
                    }
                    probes = CoverageProbes.getProbes(
                        -4470102483864956272L,
                        decode(
                            Color.alpha(0).toChar(),
                            19393 / Drawable.resolveOpacity(1, 1),
                            Color.argb(1, 1, 0, 1)
                        ).intern(),
                        127
                    )
                    probeArray = probes
                    return probes
                }
                return probes
            }
        }
    }

    companion object {
        /**
         * These counters and the cache belong to the outer class and are separate from those in
         * CardSelected's companion.
         */
        private var seed: Int = 1
        private var round: Int = 0
        private var probeArray: BooleanArray? = null
        private var encodedChars: CharArray = charArrayOf()

        // Decodes a string from encodedChars: optional bit mixing, rotation, reversal and shift
        private fun decode(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = CharArray(length)
            // params needs at least four entries, and start through start + length must lie within
            // encodedChars, or arraycopy throws.
            System.arraycopy(encodedChars, start, chars, 0, length)
            if (flags != null) {
                val decoded = CharArray(length)
                var previous = '\u0000'
                // Each char is doubled and then reduced by the previously decoded char; for
                // example, with flag 0, 'A' (65) after a previous value of 10 becomes 120.
                for (i in 0 until length) {
                    if (flags[i].toInt() == 1) {
                        val next = round + 21
                        seed = next % 128
                        if (next % 2 == 0) {
                            decoded[i] = ((chars[i].code shr 1 shr 0) % previous.code).toChar()
                        } else {
                            decoded[i] = ((chars[i].code shl 1) + 1 - previous.code).toChar()
                        }
                    } else {
                        decoded[i] = ((chars[i].code shl 1) - previous.code).toChar()
                    }
                    previous = decoded[i]
                }
                chars = decoded
            }
            // Rotates left by rotation places, so length 5 with rotation 2 turns abcde into cdeab
            // by moving the first two chars to the end.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
                round = (seed + 13) % 128
            }
            // round is not changed inside the loop, so one parity holds for every pass; on the odd
            // path, position i takes chars[length - i - 1], which turns abc into cba.
            if (reverse) {
                val reversed = CharArray(length)
                var i = 0
                while (i < length) {
                    val next = round + 97
                    seed = next % 128
                    if (next % 2 == 0) {
                        reversed[i] = chars[(length - i) / 1]
                        i += 61
                        continue
                    }
                    reversed[i] = chars[length - i - 1]
                    i++
                }
                chars = reversed
            }
            // Lowers every char code by the shift, so a shift of 3 turns 'd' into 'a'.
            if (shift > 0) {
                for (i in 0 until length) {
                    chars[i] = chars[i] - params[2]
                }
            }
            return String(chars)
        }

        // Returns the probe flags of this class, creating them on first use
        private fun initProbes(): BooleanArray {
            val next = seed + 33
            round = next % 128
            var probes: BooleanArray?
            if (next % 2 != 0) {
                probes = probeArray
                // Always throws a NullPointerException
                (null as Array<Any>?)!!.size
                if (probes == null) {
                    probes = CoverageProbes.getProbes(8412481968226762225L, decode(null, true, intArrayOf()).intern(), 2)
                    probeArray = probes
                }
            } else {
                // On this path a cached array is returned as is; otherwise probes are fetched
                // under the fixed id with count 2 and then cached for later calls.
                probes = probeArray
                if (probes == null) {
                    probes = CoverageProbes.getProbes(8412481968226762225L, decode(null, true, intArrayOf()).intern(), 2)
                    probeArray = probes
                }
            }
            // round is updated again from seed before returning, so every call moves both counters
            // even when the cache already holds the array.
            round = (seed + 59) % 128
            return probes
        }
    }
}
