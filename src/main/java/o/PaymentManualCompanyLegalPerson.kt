/*
 * Supplies a shared Checks instance and a lazily built probe flag array for this class and for its
 * nested Checks class. Each companion fetches its flags from CoverageProbes once, using a long id
 * and a name produced by its own decodeString, and caches them in a transient field. Checks query
 * methods hand each call to the shared outer checks instance and then set one probe slot. Two
 * counters per companion, kept below 128, are stepped on most calls, and their parity picks which
 * branch or slot is used.
 */
package o

import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import support.CoverageProbes
import kotlin.jvm.internal.DefaultConstructorMarker

class PaymentManualCompanyLegalPerson {
    companion object {
        /**
         * XOR mask read by decodeString; it is assigned only in initCipher, so it must run before
         * any decode.
         */
        private var cipherKey = 0L
        // Coverage probe flags of this class
        @Transient
        private var probes: BooleanArray? = null
        /**
         * Created once in the static init; every Checks query method passes its call on to this
         * instance.
         */
        @JvmField
        val checks: PaymentManualCompanyLegalPerson.Checks
        /**
         * Left uninitialised until initCipher assigns it; the init block calls initCipher before
         * initProbes so that decodeString can read it.
         */
        private lateinit var cipherChars: CharArray
        /**
         * Paired with branchSeed: each step adds a constant to one counter, stores the result mod
         * 128 in the other, and uses the sum's parity to choose a branch.
         */
        private var branchState: Int = 0
        private var branchSeed = 0
        /**
         * The order matters: cipher state first, then probes, then the Checks instance, because
         * Checks' constructor loads its own probes and the outer flags must exist before index 1
         * is set.
         */
        init {
            branchSeed = 1
            initCipher()
            val flags = initProbes()
            checks = PaymentManualCompanyLegalPerson.Checks(null)
            flags[1] = true
            // For example, if branchState is 10, next is 91, branchSeed becomes 91 and the parity
            // is 1.
            val next = branchState + 81
            branchSeed = next % 128
            val parity = next % 2
        }

        // Decodes a string from cipherChars with the given key, length and offset
        private fun decodeString(value: Char, codePoint: Int, highSurrogate: Int): String {
            val charArray = CharArray(codePoint)
            val start = branchSeed + 27
            branchState = start % 128
            val startParity = start % 2
            var index = 0
            while (index < codePoint) {
                val step = branchSeed + 1
                branchState = step % 128
                if (step % 2 == 0) {
                    charArray[index] = (cipherChars[highSurrogate + index].code.toLong() xor
                        (index * cipherKey) xor value.code.toLong()).toInt().toChar()
                    index++
                    continue
                }
                charArray[index] = (cipherChars[highSurrogate % index].code /
                    (index + cipherKey) + value.code).toInt().toChar()
                index += 31
            }
            return String(charArray)
        }

        /**
         * Returns the cached array when present, so CoverageProbes is queried at most once while
         * probes stays set.
         */
        private fun initProbes(): BooleanArray {
            val entry = branchSeed + 77
            branchState = entry % 128
            val entryParity = entry % 2
            val cached = probes
            if (cached != null) {
                return cached
            }
            val key = (63245 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
            // complexToFloat(0) and complexToFraction(0, 0, 0) both give 0, so the sign
            // expressions below add 0, making the length 67 and the offset 0.
            val lengthAdjust = TypedValue.complexToFloat(0)
            val offsetAdjust = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            // The third argument is 2, and this class only ever writes index 1 of the result.
            val flags: BooleanArray = CoverageProbes.getProbes(
                6394054523975434394L,
                decodeString(key,
                    (if (lengthAdjust > 0.0f) 1 else if (lengthAdjust == 0.0f) 0 else -1) + 67,
                    if (offsetAdjust > 0.0f) 1 else if (offsetAdjust == 0.0f) 0 else -1
                ).intern(), 2
            )
            probes = flags
            val exit = branchState + 11
            branchSeed = exit % 128
            val exitParity = exit % 2
            return flags
        }

        fun initCipher() {
            cipherChars = charArrayOf()
            cipherKey = -1089331747921447557L
        }
    }
    /**
     * Each query method delegates to the outer checks instance and then records a probe slot
     * chosen by counter parity.
     */
    class Checks {

        private constructor() {
            init0()
        }

        /**
         * Used by the outer init with a null marker. It runs init1, which sets slots 5 and 6.
         */
        constructor(any: DefaultConstructorMarker?) {
            init1(any)
        }

        /**
         * An odd step writes false to slot 0, and an even step writes true.
         */
        fun isAvailable(): Boolean {
            val step = branchSeed + 57
            branchState = step % 128
            val z: Boolean
            if (step % 2 != 0) {
                val orig = loadProbes()
                z = checks.isAvailable()
                orig[0] = false
            } else {
                val orig = loadProbes()
                z = checks.isAvailable()
                orig[0] = true
            }
            return z
        }
        /**
         * An odd step marks slot 1; otherwise slot 0 is marked.
         */
        fun isEnabled(): Boolean {
            val step = branchState + 93
            branchSeed = step % 128
            val z: Boolean
            if (step % 2 != 0) {
                val orig = loadProbes()
                z = checks.isEnabled()
                orig[1] = true
            } else {
                val orig = loadProbes()
                z = checks.isEnabled()
                orig[0] = true
            }
            return z
        }

        /**
         * An odd step sets slot 2 to true; an even step writes false to slot 4.
         */
        fun isSupported(): Boolean {
            val step = branchState + 69
            branchSeed = step % 128
            if (step % 2 != 0) {
                val orig = loadProbes()
                val z = checks.isSupported()
                orig[2] = true
                return z
            } else {
                val orig = loadProbes()
                val z = checks.isSupported()
                orig[4] = false
                return z
            }
        }
        /**
         * An odd step marks slot 3; otherwise slot 4 is marked.
         */
        fun isReady(): Boolean {
            val step = branchState + 11
            branchSeed = step % 128
            if (step % 2 != 0) {
                val orig = loadProbes()
                val z = checks.isReady()
                orig[3] = true
                return z
            } else {
                val orig = loadProbes()
                val z = checks.isReady()
                orig[4] = true
                return z
            }
        }

        /**
         * Marks slot 4 on an even step and slot 5 on an odd one, then steps the counters again
         * before returning.
         */
        fun isActive(): Boolean {
            val step = branchSeed + 91
            branchState = step % 128
            val z: Boolean
            if (step % 2 == 0) {
                val orig = loadProbes()
                z = checks.isActive()
                orig[4] = true
            } else {
                val orig = loadProbes()
                z = checks.isActive()
                orig[5] = true
            }
            val next = branchState + 73
            branchSeed = next % 128
            if (next % 2 != 0) {
                return z
            }
            (null as Checks?)!!.hashCode()
            return z
        }
        private fun init0() {
            val orig = loadProbes()
            orig[5] = true
        }
        /**
         * init0 runs before slot 6 is set, so one construction through this path marks both 5 and
         * 6.
         */
        private fun init1(any: DefaultConstructorMarker?) {
            val orig = loadProbes()
            init0()

            orig[6] = true
        }

        /**
         * Holds this class's own counters and cipher state, which are separate from the outer
         * companion's fields of the same names.
         */
        companion object {
            // Coverage probe flags of this class
            @Transient
            private var probes: BooleanArray? = null
            private var branchSeed: Int = 1
            private var branchState: Int = 0
            private val cipherChars: CharArray = charArrayOf()
            private val cipherKey: Long = -2828996126347584404L

            // Decodes a string from cipherChars with the given key, length and offset
            private fun decodeString(value: Char, codePoint: Int, highSurrogate: Int): String {
                val charArray = CharArray(codePoint)
                var index = 0
                val start = branchState + 31
                branchSeed = start % 128
                val startParity = start % 2
                while (index < codePoint) {
                    val step = branchState + 53
                    branchSeed = step % 128
                    if (step % 2 != 0) {
                        charArray[index] = (cipherChars[highSurrogate + index].code.toLong() xor
                            (index * cipherKey) xor value.code.toLong()).toInt().toChar()
                        index++
                        continue
                    }
                    charArray[index] = ((cipherChars[highSurrogate * index].code.toLong() or
                        (index.toLong() xor cipherKey)) % value.code).toInt().toChar()
                    index += 10
                }
                return String(charArray)
            }

            /**
             * The result is requested with a count argument of 7, and the slots written by this
             * class run from 0 to 6.
             */
            private fun loadProbes(): BooleanArray {
                val entry = branchState + 65
                branchSeed = entry % 128
                val cached: BooleanArray?
                if (entry % 2 == 0) {
                    cached = probes
                    val size = (null as Array<Any>?)!!.size
                    if (cached != null) {
                        return cached
                    }
                } else {
                    cached = probes
                    if (cached != null) {
                        return cached
                    }
                }
                val key = (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                // With a measure spec of 0, which is UNSPECIFIED, resolveSize returns the
                // requested size 0, so the length is 77.
                val length = View.resolveSize(0, 0) + 77
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                val flags: BooleanArray = CoverageProbes.getProbes(
                    -6450924701921189581L,
                    decodeString(key, length,
                        (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1
                    ).intern(), 7
                )
                // Cached here, so later calls return at the null checks above.
                probes = flags
                val exit = branchSeed + 121
                branchState = exit % 128
                val exitParity = exit % 2
                return flags
            }
        }
    }
}
