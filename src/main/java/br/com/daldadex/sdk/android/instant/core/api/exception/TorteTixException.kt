/*
 * Defines an exception type whose two constructors each record that they ran by setting their own
 * slot in a boolean array shared by every instance. The companion object fetches this array lazily
 * from CoverageProbes and caches it, and it keeps two counters that each step rewrites modulo 128.
 * The decode helper builds the name string passed to CoverageProbes by copying characters from a
 * shared pool and then transforming them step by step.
 */
package br.com.daldadex.sdk.android.instant.core.api.exception

import support.CoverageProbes

class TorteTixException : Exception {

    constructor() : super() {
        // Slot 0 marks the no-argument constructor; the `!!` raises NullPointerException if no
        // array comes back.
        getProbes()!![0] = true
    }

    constructor(message: String?) : super(message) {
        // Slot 1 marks the message constructor, in the same array that slot 0 uses.
        getProbes()!![1] = true
    }

    companion object {
        /**
         * Each update takes another counter plus a constant, modulo 128, so both counters stay
         * within 0..127.
         */
        private var primaryCounter: Int = 0
        private var probes: BooleanArray? = null
        private var secondaryCounter: Int = 1
        /**
         * decode copies `length` characters starting at `offset` from this pool, so that range
         * must lie inside the pool.
         */
        private var charPool: CharArray = CharArray(0)

        /**
         * iArr holds offset, length, shift and rotation, in that order. The steps run in a fixed
         * sequence: copy, byte-driven rewrite, rotate, reverse, then shift.
         */
        private fun decode(bArr: ByteArray?, z: Boolean, iArr: IntArray): String {
            var index = 0
            val offset = iArr[0]
            val length = iArr[1]
            val shift = iArr[2]
            val rotation = iArr[3]
            var cArr = CharArray(length)
            System.arraycopy(charPool, offset, cArr, 0, length)
            if (bArr != null) {
                val seed = primaryCounter + 91
                secondaryCounter = seed % 128
                val cArr2 = CharArray(length)
                var c = 0
                for (i in 0 until length) {
                    if (bArr[i].toInt() == 1) {
                        val step = primaryCounter + 33
                        secondaryCounter = step % 128
                        if (step % 2 == 0) {
                            cArr2[i] = ((cArr[i].code * 1 shl 1) shl c).toChar()
                        } else {
                            cArr2[i] = ((cArr[i].code shl 1) + 1 - c).toChar()
                        }
                    } else {
                        cArr2[i] = ((cArr[i].code shl 1) - c).toChar()
                    }
                    // Each output character depends on the one before it. For example, with flag
                    // 0, code 5 and a previous output of 3, the result is (5 shl 1) - 3 = 7.
                    c = cArr2[i].code
                }
                cArr = cArr2
            }
            if (rotation > 0) {
                // Rotate the characters left by the given amount
                val cArr3 = CharArray(length)
                System.arraycopy(cArr, 0, cArr3, 0, length)
                // For example, "abcde" with rotation 2 becomes "cdeab", with split = 3.
                val split = length - rotation
                System.arraycopy(cArr3, 0, cArr, split, rotation)
                System.arraycopy(cArr3, rotation, cArr, 0, split)
            }
            if (z) {
                // Reverses the order of the characters.
                val cArr4 = CharArray(length)
                var i = 0
                while (i < length) {
                    cArr4[i] = cArr[length - i - 1]
                    i++
                    val step = secondaryCounter + 41
                    primaryCounter = step % 128
                }
                cArr = cArr4
            }
            if (shift > 0) {
                while (index < length) {
                    cArr[index] = (cArr[index].code - iArr[2]).toChar()
                    index++
                    val step = secondaryCounter + 117
                    primaryCounter = step % 128
                }
            }
            return String(cArr)
        }

        /**
         * Returns the cached probe array and creates it on the first call, requesting 6 entries.
         */
        private fun getProbes(): BooleanArray? {
            val seed = primaryCounter + 51
            secondaryCounter = seed % 128
            var result = probes
            if (seed % 2 == 0) {
                // Always throws ArithmeticException
                val trap = 7 / 0
            }
            if (result == null) {
                result = CoverageProbes.getProbes(
                    -4096471272612963455L,
                    decode(
                        ByteArray(0),
                        false,
                        IntArray(0)
                    ).intern(),
                    6
                )
                // Caching the array means that marks set by both constructors land in the same
                // array.
                probes = result
                val next = primaryCounter + 93
                secondaryCounter = next % 128
            }
            val next = secondaryCounter + 71
            primaryCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }
    }
}
