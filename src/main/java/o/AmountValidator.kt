/*
 * Validates and converts money amounts typed as strings. checkValue and checkLength test a string
 * for content, and parseAmount removes the text matched by a decoded pattern and divides the
 * remaining number by 100. isAtMost and isZeroAmount compare that parsed value with a limit or
 * with zero. Every check first fetches one shared BooleanArray through flags() and marks indices
 * as it passes branches. The companion steps two counter pairs, seed/mix and classSeed/classMix,
 * modulo 128, and some methods branch on the parity of a step.
 */
package o

import android.text.TextUtils
import android.view.Gravity
import android.view.ViewConfiguration
import support.CoverageProbes

class AmountValidator {

    companion object Validator {
        // State of the enclosing class: branch counters, probe flags and the encoded character table
        private var classSeed = 0
        private var classMix = 0
        private var classFlagCache: BooleanArray? = null
        private var charTable: CharArray? = null

        // State of the companion: branch counters, probe flags and the decoding key
        private var seed = 1
        private var mix = 0
        private var flagCache: BooleanArray? = null
        private val key = intArrayOf()

        /**
         * Runs once when the companion loads. It fills the character table before any
         * decodeTableString call can read it, then marks fixed probe indices; constructorFlags and
         * instanceFlags come from the same flags() cache.
         */
        init {
            classSeed = 1
            loadCharTable()
            val classFlags = classFlags()
            val constructorFlags = flags()
            val instanceFlags = flags()
            instanceFlags[26] = true
            constructorFlags[27] = true
            classFlags[1] = true
            val step = classMix + 21
            classSeed = step % 128
        }

        /**
         * Builds a string from the slice of charTable described by params: start, length, shift
         * and rotation. The steps run in a fixed order: unpack with bits, rotate, reverse, then
         * subtract shift, and reordering them changes the output. params needs at least four
         * entries, and start plus length must lie inside charTable or arraycopy throws.
         */
        private fun decodeTableString(bits: ByteArray?, reverse: Boolean, params: IntArray): String {
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = CharArray(length)
            System.arraycopy(charTable, start, chars, 0, length)
            if (bits != null) {
                val unpacked = CharArray(length)
                var previous = 0
                for (index in 0 until length) {
                    if (bits[index].toInt() == 1) {
                        // Each output char is twice the stored code, plus the bit, minus the
                        // previous output char; for example, stored 40 with bit 1 and previous 50
                        // gives 80 + 1 - 50 = 31.
                        unpacked[index] = ((chars[index].code shl 1) + 1 - previous).toChar()
                    } else {
                        unpacked[index] = ((chars[index].code shl 1) - previous).toChar()
                    }
                    previous = unpacked[index].code
                }
                chars = unpacked
            }
            if (rotation > 0) {
                val step = classMix + 27
                classSeed = step % 128
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes
                // cdeab.
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                var index = 0
                while (index < length) {
                    reversed[index] = chars[length - index - 1]
                    index++
                    val step = classMix + 103
                    classSeed = step % 128
                }
                chars = reversed
            }
            if (shift > 0) {
                val step = classSeed + 37
                classMix = step % 128
                val next = classMix + 99
                classSeed = next % 128
                for (index in 0 until length) {
                    // Subtracts params[2], the same value as shift; for example, 'd' with shift 3
                    // becomes 'a'.
                    chars[index] = (chars[index].code - params[2]).toChar()
                }
            }
            return String(chars)
        }

        internal fun loadCharTable() {
            charTable = charArrayOf()
        }

        /**
         * Fetches the class-level probe array of size 2 on first use and caches it in
         * classFlagCache, so later calls skip getProbes; classMix is stepped on both paths.
         */
        private fun classFlags(): BooleanArray {
            var flags = classFlagCache
            if (flags == null) {
                val step = classSeed + 49
                classMix = step % 128
                flags = CoverageProbes.getProbes(6913609103482259509L,
                        decodeTableString(byteArrayOf(), true, intArrayOf()).intern(), 2)
                classFlagCache = flags
            }
            val step = classSeed + 61
            classMix = step % 128
            return flags!!
        }

        /**
         * Returns true only when s is non-empty and differs from the decoded string; empty input
         * and an exact match both return false. The result depends only on s, and the flags only
         * record which branch ran.
         */
        fun checkValue(s: String): Boolean {
            val step = seed + 41
            mix = step % 128
            val flags = flags()
            var result = false
            flags[0] = true
            val notEmpty: Int
            if (s.length > 0) {
                flags[1] = true
                notEmpty = 1
            } else {
                flags[2] = true
                notEmpty = 0
            }
            if (notEmpty != 0) {
                // Gravity.getAbsoluteGravity(0, 0) yields 0, so the decoded length is 7.
                if (s != decode(intArrayOf(), 7 - Gravity.getAbsoluteGravity(0, 0)).intern()) {
                    flags[5] = true
                    result = true
                } else {
                    flags[4] = true
                    flags[6] = true
                }
            } else {
                val next = seed + 57
                mix = next % 128
                // This parity branch changes only which flag is written, not the result.
                if (next % 2 != 0) {
                    flags[4] = false
                } else {
                    flags[3] = true
                }
                flags[6] = true
            }
            flags[7] = true
            return result
        }

        /**
         * Returns true exactly when s is non-empty; both parity branches test the same condition
         * and differ only in the flag set on entry.
         */
        fun checkLength(s: String): Boolean {
            val step = mix + 115
            seed = step % 128
            var result = false
            val flags: BooleanArray
            if (step % 2 == 0) {
                flags = flags()
                flags[84] = false
                if (s.length > 0) {
                    flags[9] = true
                    result = true
                    flags[11] = true
                    return result
                }
            } else {
                flags = flags()
                flags[8] = true
                if (s.length > 0) {
                    flags[9] = true
                    result = true
                    flags[11] = true
                    return result
                }
            }
            flags[10] = true
            val next = mix + 67
            seed = next % 128
            flags[11] = true
            return result
        }

        fun parseAmount(s: String): Double {
            val flags = flags()
            flags[12] = true
            val sequence: CharSequence = s
            // TextUtils.lastIndexOf on an empty string returns -1, so the decoded pattern length
            // is 5 - (-1) = 6.
            val pattern = Regex(decode(intArrayOf(), 5 - TextUtils.lastIndexOf("", '0', 0, 0)).intern())
            flags[13] = true
            val digits = pattern.replace(sequence, "")
            flags[14] = true
            val amount = digits.toDouble() / 100
            flags[15] = true
            val step = seed + 99
            mix = step % 128
            if (step % 2 == 0) {
                return amount
            }
            throw NullPointerException()
        }

        /**
         * Returns false for a null limit; otherwise reports whether parseAmount(s) is at most d.
         * Any parse exception from parseAmount propagates to the caller.
         */
        fun isAtMost(d: Double?, s: String): Boolean {
            val step = seed + 35
            mix = step % 128
            val flags: BooleanArray
            if (step % 2 != 0) {
                flags = flags()
                flags[71] = false
                if (d == null) {
                    flags[20] = true
                    flags[21] = true
                    return false
                }
            } else {
                flags = flags()
                flags[16] = true
                if (d == null) {
                    flags[20] = true
                    flags[21] = true
                    return false
                }
            }
            val limit = d.toDouble()
            flags[17] = true
            // The test is inclusive: an s that parses to 50.0 against d = 50.0 returns true.
            if (AmountValidator.parseAmount(s) <= limit) {
                val next = seed + 27
                mix = next % 128
                if (next % 2 != 0) {
                    flags[66] = false
                    return true
                }
                flags[18] = true
                return true
            }
            flags[19] = true
            flags[21] = true
            return false
        }

        /**
         * Returns true only when the parsed amount equals 0.0; the same parsing rules and
         * exceptions as parseAmount apply.
         */
        fun isZeroAmount(s: String): Boolean {
            val step = seed + 89
            mix = step % 128
            val flags = flags()
            flags[22] = true
            val result: Boolean
            if (this.parseAmount(s) == 0.0) {
                flags[23] = true
                result = true
            } else {
                flags[24] = true
                result = false
            }
            flags[25] = true
            val next = seed + 95
            mix = next % 128
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return result
        }

        /**
         * Turns each pair of ints into four chars, the high and low 16 bits of data[i] and
         * data[i+1]. It passes each block to CharBlockCipher.process with a clone of key and
         * writes the result at out[2*i]. data must have an even size, or data[next] goes out of
         * bounds, and length must not exceed 2 * data.size.
         */
        private fun decode(data: IntArray, length: Int): String {
            val block = CharArray(4)
            val out = CharArray(data.size shl 1)
            val keyCopy = key.clone()
            val step = mix + 17
            seed = step % 128
            var index = 0
            while (index < data.size) {
                // For 0x00410042, shr 16 gives 0x41, and toChar keeps the low 16 bits, 0x42.
                block[0] = (data[index] shr 16).toChar()
                block[1] = data[index].toChar()
                val next = index + 1
                block[2] = (data[next] shr 16).toChar()
                block[3] = data[next].toChar()
                CharBlockCipher.process(block, keyCopy, false)
                val position = index shl 1
                out[position] = block[0]
                out[position + 1] = block[1]
                out[position + 2] = block[2]
                out[position + 3] = block[3]
                index += 2
                val round = seed + 79
                mix = round % 128
            }
            return String(out, 0, length)
        }

        /**
         * Returns the companion probe array of size 28, fetched on first use and stored in
         * flagCache so every method marks the same array; seed and mix are stepped before and
         * after the lookup.
         */
        private fun flags(): BooleanArray {
            val step = mix + 11
            seed = step % 128
            var flags = flagCache
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            if (flags == null) {
                // The scroll friction is mapped to its sign, -1, 0 or 1, and added to 75 to give
                // the decoded name's length.
                val scrollFriction = ViewConfiguration.getScrollFriction()
                flags = CoverageProbes.getProbes(6621372609904052697L,
                        decode(intArrayOf(), (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 75).intern(),
                        28)
                flagCache = flags
            }
            val next = mix + 13
            seed = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return flags!!
        }
    }
}
