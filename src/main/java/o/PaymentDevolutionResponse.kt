/*
 * Defines an abstract base with two singleton subtypes, Primary and Secondary, whose construction
 * does nothing but set flags in BooleanArrays obtained from CoverageProbes. Each of the three
 * companions fetches its own array once and caches it. The fetch is keyed by a fixed id and a name
 * built by that companion's private decode. Building a subtype instance runs the base code first,
 * which marks base flags 0 and 1. The subtype init then marks its own flags 0 and 1, and its
 * companion marks flag 2 after storing INSTANCE. Most calls advance the sequence and sequenceMask
 * counters modulo 128, and the parity of these counters steers branches.
 */
package o

import support.KeyStream
import support.CharKeyStream
import android.graphics.Color
import android.text.TextUtils
import android.view.ViewConfiguration
import support.CoverageProbes
import kotlin.jvm.internal.DefaultConstructorMarker

abstract class PaymentDevolutionResponse private constructor() {

    /**
     * Delegates to the private constructor first, so the base init block marks flag 0 before this
     * body marks flag 1; the marker argument is ignored.
     */
    constructor(marker: DefaultConstructorMarker?) : this() {
        cardCache()[1] = true
    }

    /**
     * The private constructor is called only from the companion init below, which publishes the
     * single instance as INSTANCE.
     */
    class Primary private constructor() : PaymentDevolutionResponse(null) {

        init {
            // Runs after both base constructors, so base flags 0 and 1 are already set when this
            // class's own flags are marked.
            val zs = probes()
            zs[0] = true
            zs[1] = true
        }

        companion object {
            // Counters driving the parity checks below.
            private var sequenceMask: Int = 1
            private var sequence: Int = 0
            // Execution flags, loaded once and then reused.
            private var cache: BooleanArray? = null
            /**
             * Stays 0 until initKey runs; decode mixes it into every character, so initKey has to
             * come before the first probes call.
             */
            private var key: Long = 0L

            @JvmField
            val INSTANCE: Primary

            init {
                initKey()
                val zs = probes()
                // The constructor's init calls probes again, which now returns the cached array,
                // so flags 0, 1 and then 2 all land in the same array.
                INSTANCE = Primary()
                zs[2] = true
                // Reads sequenceMask after probes and decode have rewritten it, so the branch
                // depends on those updates rather than on the initial 1.
                val step = sequenceMask + 37
                sequence = step % 128
                if (step % 2 != 0) {
                    // Always throws ArithmeticException.
                    @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                    val quotient = 80 / 0
                }
            }

            /**
             * Expands the input through CharKeyStream under key and i, then uses the first four
             * expanded chars as a fixed mask. Each later char at index n is XORed with mask char n
             * % 4 and with (n - 4) * key, and only chars from index 4 on are returned. For n = 5
             * the mask char is index 1 and the multiplier is 1. The expanded array needs at least
             * four chars for the String constructor's offset and count.
             */
            private fun decode(cs: CharArray, i: Int): String {
                sequence = (sequenceMask + 11) % 128
                val cs1 = CharKeyStream.expand(key, cs, i)
                sequence = (sequenceMask + 113) % 128
                var i5 = 4
                while (i5 < cs1.size) {
                    // Indexes 0 to 3 are never rewritten because the loop starts at 4, so every
                    // position sees the original mask; toChar keeps the low 16 bits.
                    cs1[i5] = (cs1[i5].code.toLong() xor cs1[i5 % 4].code.toLong() xor ((i5 - 4) * key)).toInt().toChar()
                    i5++
                    sequence = (sequenceMask + 117) % 128
                }
                return String(cs1, 4, cs1.size - 4)
            }

            private fun probes(): BooleanArray {
                var zs = cache
                if (zs == null) {
                    sequenceMask = (sequence + 21) % 128
                    // Color.rgb(0, 0, 0) is -16777216, so the offset passed to decode is 1; the
                    // requested size 3 covers flag indexes 0 to 2.
                    zs = CoverageProbes.getProbes(
                        -6798370577844279462L,
                        decode(charArrayOf(), Color.rgb(0, 0, 0) + 16777217).intern(),
                        3
                    )
                    cache = zs
                    sequenceMask = (sequence + 81) % 128
                }
                return zs
            }

            internal fun initKey() {
                key = -5227797259919389399L
            }
        }
    }

    class Secondary private constructor() : PaymentDevolutionResponse(null) {

        init {
            val zs = probes()
            zs[0] = true
            zs[1] = true
        }

        companion object {
            // Counters driving the parity checks below.
            private var sequence: Int = 0
            private var sequenceMask: Int = 1
            private var charKey: Char = '\u0000'
            private var intKey: Int = 0
            // Execution flags, loaded once and then reused.
            private var cache: BooleanArray? = null
            private var key: Long = 0L

            @JvmField
            val INSTANCE: Secondary

            init {
                initKeys()
                val zs = probes()
                INSTANCE = Secondary()
                zs[2] = true
                // Nothing in this companion writes sequence, so it stays 0: step is 73, which is
                // odd, and the branch below is skipped.
                val step = sequence + 73
                sequenceMask = step % 128
                if (step % 2 == 0) {
                    // Always throws ArithmeticException.
                    @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                    val quotient = 12 / 0
                }
            }

            /**
             * Clones both state arrays so the caller's arrays stay unchanged, XORs c into the
             * first slot and adds i to the third slot, wrapping at 16 bits. For each input index
             * it advances the state through KeyStream and XORs the input char with state slot (n +
             * 3) % 4 and with key, intKey and charKey. For n = 0 the slot is 3, for n = 1 it is 0.
             */
            private fun decode(cs: CharArray, cs1: CharArray, c: Char, i: Int, cs2: CharArray): String {
                val cs3 = cs1.clone()
                val cs4 = cs2.clone()
                cs3[0] = (c.code xor cs3[0].code).toChar()
                cs4[2] = (cs4[2].code + i.toChar().code).toChar()
                val length = cs.size
                val cs5 = CharArray(length)
                sequenceMask = (sequence + 111) % 128
                for (i5 in 0 until length) {
                    KeyStream.advance(cs3, cs4, i5)
                    cs5[i5] = (cs[i5].code.toLong() xor cs3[(i5 + 3) % 4].code.toLong() xor key xor intKey.toLong() xor charKey.code.toLong()).toInt().toChar()
                }
                val s = String(cs5)
                sequenceMask = (sequence + 53) % 128
                return s
            }

            /**
             * key and charKey are set to zero, so in decode only intKey and the KeyStream state
             * change the XOR.
             */
            internal fun initKeys() {
                key = 0L
                intKey = -1045428246
                charKey = '\u0000'
            }

            /**
             * Both first branches return the cached array when present, so the second parity test
             * matters only on the first load. With sequence at 0, step is 19 and next is 91, both
             * odd, so the else branch and the size-3 request are taken.
             */
            private fun probes(): BooleanArray {
                val step = sequence + 19
                sequenceMask = step % 128
                var zs: BooleanArray?
                if (step % 2 == 0) {
                    zs = cache
                    // Always throws ArithmeticException.
                    @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                    val quotient = 27 / 0
                    if (zs != null) {
                        return zs
                    }
                } else {
                    zs = cache
                    if (zs != null) {
                        return zs
                    }
                }
                val next = sequence + 91
                sequenceMask = next % 128
                if (next % 2 != 0) {
                    // Any velocity under 65536 shifts to 0, making c 5060; an empty needle makes
                    // TextUtils.indexOf return its start 0, so i is 1791382919.
                    zs = CoverageProbes.getProbes(
                        4246470761660127515L,
                        decode(
                            charArrayOf(), charArrayOf(),
                            (5060 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                            TextUtils.indexOf("", "", 0) + 1791382919, charArrayOf()
                        ).intern(),
                        3
                    )
                    cache = zs
                } else {
                    // Int shifts use only the low five bits of the count, so shl 39 acts as shl 7,
                    // whose result has no low set bits; the outer shift is by 0 and c is 26956.
                    // indexOf returns 1, so i is 0.
                    zs = CoverageProbes.getProbes(
                        4246470761660127515L,
                        decode(
                            charArrayOf(), charArrayOf(),
                            (26956 shr (ViewConfiguration.getMaximumFlingVelocity() shl 39)).toChar(),
                            1791382919 % TextUtils.indexOf("", "", 1), charArrayOf()
                        ).intern(),
                        4
                    )
                    cache = zs
                }
                return zs
            }
        }
    }

    companion object {
        // Counters driving the parity checks below.
        private var sequence:Int=0
        private var cache: BooleanArray? = null
        private var sequenceMask:Int=1
        /**
         * With both flags true, decode uses only the byte input path, adding i to each byte before
         * indexing charTable.
         */
        private var charTable: CharArray = charArrayOf()
        private var flagData: Boolean = true
        private var flagSelected: Boolean = true
        private var offset: Int = 194

        /**
         * Builds the string backwards: output index n reads input element length-1-n, uses it
         * shifted by i as an index into charTable, and subtracts offset from the table char.
         * flagSelected picks the byte array, else flagData the char array, else the int array;
         * only the chosen input is dereferenced, so the others may be null.
         */
        private fun decode(bs: ByteArray?, cs: CharArray?, iss: IntArray?, i: Int): String {
            val step = sequence + 95
            sequenceMask = step % 128
            val cs1: CharArray
            val i6: Int
            val selected: Boolean
            if (step % 2 == 0) {
                cs1 = charTable
                i6 = offset
                selected = flagSelected
                // Always throws ArithmeticException.
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val quotient = 11 / 0
            } else {
                cs1 = charTable
                i6 = offset
                selected = flagSelected
            }
            if (selected) {
                val byteStep = sequence + 45
                sequenceMask = byteStep % 128
                val length = bs!!.size
                val cs2 = CharArray(length)
                // An even byteStep starts the loop at 1, leaving output index 0 as the zero char;
                // on the first call sequence is 0, byteStep is 45 and the loop starts at 0.
                var i5 = if (byteStep % 2 == 0) 1 else 0
                while (i5 < length) {
                    cs2[i5] = (cs1[bs[length - 1 - i5] + i] - i6).toChar()
                    i5++
                }
                return String(cs2)
            }
            if (flagData) {
                val length = cs!!.size
                val cs2 = CharArray(length)
                for (i5 in 0 until length) {
                    cs2[i5] = (cs1[cs[length - 1 - i5].code - i] - i6).toChar()
                }
                return String(cs2)
            }
            val length = iss!!.size
            val cs2 = CharArray(length)
            var i7 = 0
            while (i7 < length) {
                cs2[i7] = (cs1[iss[length - 1 - i7] - i] - i6).toChar()
                i7++
                sequenceMask = (sequence + 105) % 128
            }
            return String(cs2)
        }


        /**
         * Fetches the base array once, sized 2 for the two flags the base constructors set. On the
         * first call decode leaves sequenceMask at 45, so sequence becomes (45 + 113) % 128 = 30
         * and sequenceMask then 11; later calls skip the load and recompute 11.
         */
        private fun cardCache(): BooleanArray {
            var zs = cache
            if (zs == null) {
                // TextUtils.indexOf finds nothing in an empty string and returns -1, so the offset
                // passed to decode is 127.
                zs = CoverageProbes.getProbes(
                    -9179855871746477948L,
                    decode(
                        byteArrayOf(),
                        null,
                        null,
                        126 - TextUtils.indexOf("", '0', 0)
                    ).intern(),
                    2
                )
                cache = zs
                sequence = (sequenceMask + 113) % 128
            }
            sequenceMask = (sequence + 109) % 128
            return zs
        }
    }

    init {
        // The outer companion initializes on this first access, so the base array is fetched
        // during the first subtype construction.
        cardCache()[0] = true
    }

}
