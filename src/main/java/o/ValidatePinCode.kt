/*
 * Models two states of a PIN-code validation flow as a sealed hierarchy: CardSelected carries a
 * chosen bank model and bases equality, hashing and printing on it, while Empty is a singleton
 * with no data. Each scope keeps its own BooleanArray of probes from CoverageProbes, requested
 * with a long id, a decoded name string and a count, and marks entries as its code paths run. Each
 * flags() builds that name with the private decoder in its own scope, so the decoders and their
 * static key fields must be ready before the first probe fetch. Paired counters in every scope are
 * reassigned mod 128 on most calls and steer a few branches.
 */
package o

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import br.com.daldadex.sdk.android.instant.payment.manual.features.bank.list.model.PaymentManualBankModel
import kotlin.math.sign
import support.CoverageProbes

/**
 * Every instance of either subtype marks base probes 0 and 1 during construction, through
 * baseFlags().
 */
sealed class ValidatePinCode {

    init {
        val booleanArray = baseFlags()
        booleanArray[0] = true
        booleanArray[1] = true
    }

    private fun superHashCode(): Int = super.hashCode()

    /**
     * State holding the bank the user picked; two instances are equal exactly when their banks are
     * equal, so it behaves as a value.
     */
    class CardSelected(bank: PaymentManualBankModel) : ValidatePinCode() {

        private val selectedBank: PaymentManualBankModel

        init {
            val booleanArray = flags()
            booleanArray[1] = true
            // selectedBank is assigned between probe marks 1 and 2, so probe 2 records that
            // construction reached its end.
            selectedBank = bank
            booleanArray[2] = true
        }

        // Returns the stored bank unchanged; probe 0 records each read.
        val bank: PaymentManualBankModel
            get() {
                // Counters are set to (other counter + k) % 128, which keeps them in 0..127; with
                // counterA at 1, counterB becomes (1 + 63) % 128 = 64.
                counterB = (counterA + 63) % 128
                val booleanArray = flags()
                val paymentManualBankModel: PaymentManualBankModel = selectedBank
                booleanArray[0] = true
                counterB = (counterA + 69) % 128
                if (counterB % 2 != 0) {
                    (null as CardSelected?)!!.superHashCode()
                }
                return paymentManualBankModel
            }

        // Checks run in order: same reference, wrong type, then the banks compared with !=, which
        // calls PaymentManualBankModel.equals; probe 16 or 17 then records the overall outcome.
        override fun equals(other: Any?): Boolean {
            counterB = (counterA + 77) % 128
            val booleanArray: BooleanArray = flags()
            val z: Boolean
            if (this === other) {
                counterB = (counterA + 45) % 128
                if (counterB % 2 == 0) {
                    booleanArray[12] = true
                } else {
                    booleanArray[84] = true
                }
                z = true
            } else if (other !is CardSelected) {
                booleanArray[13] = true
                z = false
            } else if (selectedBank != other.selectedBank) {
                counterA = (counterB + 77) % 128
                booleanArray[14] = true
                z = false
            } else {
                booleanArray[15] = true
                z = true
            }
            if (z) {
                booleanArray[16] = true
            } else {
                booleanArray[17] = true
            }
            return z
        }

        // The hash is the bank's own hash, so equal instances hash alike; the null branch would
        // give 0.
        override fun hashCode(): Int {
            var int: Int = 0
            counterB = (counterA + 95) % 128
            val booleanArray: BooleanArray = flags()
            val paymentManualBankModel: PaymentManualBankModel? = selectedBank
            if (paymentManualBankModel != null) {
                int = paymentManualBankModel.hashCode()
                booleanArray[9] = true
                counterB = (counterA + 81) % 128
            } else {
                booleanArray[10] = true
            }
            booleanArray[11] = true
            return int
        }

        // Concatenates a decoded prefix, the bank's string form and a decoded suffix; intern()
        // returns the pooled copy of each decoded part.
        override fun toString(): String {
            val booleanArray: BooleanArray = flags()
            val str = decodeChars(
                charArrayOf(), charArrayOf(),
                (Process.getGidForName("") + 1).toChar(),
                511812003 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                charArrayOf()
            ).intern() + selectedBank + decodeChars(
                charArrayOf(), charArrayOf(),
                (TextUtils.lastIndexOf("", '0') + 50948).toChar(),
                KeyEvent.keyCodeFromString("") + 661433045,
                charArrayOf()
            ).intern()
            booleanArray[8] = true
            counterA = (counterB + 75) % 128
            return str
        }

        private fun superHashCode(): Int = super.hashCode()

        companion object {
            // charKey, intKey and longKey are XORed into every char that decodeChars produces.
            private var charKey: Char = '\u0000'
            private var intKey: Int = 324932740
            // Cache read by flags(); it stays null until the first call.
            @Transient
            private var flagArray: BooleanArray? = null
            private var longKey: Long = 0L
            // These counters are shared by every CardSelected instance and every method of this
            // class.
            private var counterB: Int = 0
            private var counterA: Int = 1

            // Coverage probes of this class, fetched once and cached.
            private fun flags(): BooleanArray {
                // On a cache miss the probe set is requested with count 18 under this class's id
                // and stored, so later calls get the same array.
                counterA = (counterB + 45) % 128
                var booleanArray: BooleanArray? = flagArray
                if (booleanArray == null) {
                    counterA = (counterB + 69) % 128
                    booleanArray = CoverageProbes.getProbes(6575323579431324988L, decodeChars(
                            charArrayOf(), charArrayOf(),
                            (Color.green(0) + 50768).toChar(),
                            -1 - Process.getGidForName(""),
                            charArrayOf()
                        ).intern(), 18)
                    flagArray = booleanArray
                }
                return booleanArray
            }

            // Clones seed and state so the caller's arrays are never changed, mixes mask into key
            // char 0 and adds offset to state char 2, then, for each input index, lets
            // KeyStream.advance update the key before XORing.
            private fun decodeChars(input: CharArray, seed: CharArray, mask: Char, offset: Int, state: CharArray): String {
                val keyChars = seed.clone()
                val stateChars = state.clone()
                keyChars[0] = (mask.code xor keyChars[0].code).toChar()
                stateChars[2] = stateChars[2] + offset
                val length = input.size
                val output = CharArray(length)
                counterB = (counterA + 33) % 128
                for (index in 0 until length) {
                    counterB = (counterA + 9) % 128
                    KeyStream.advance(keyChars, stateChars, index)
                    // Key char (index + 3) % 4 is used, so index 0 reads key char 3 and index 1
                    // reads key char 0.
                    val value = (input[index].code xor keyChars[(index + 3) % 4].code).toLong()
                    // toChar() keeps only the low 16 bits of the mixed long, so the wide keys
                    // affect only those bits.
                    output[index] = (value xor longKey xor intKey.toLong() xor charKey.code.toLong()).toInt().toChar()
                }
                return String(output)
            }
        }
    }

    /**
     * Singleton state with no data; its init runs once, on first access to Empty.
     */
    object Empty : ValidatePinCode() {
        private var counterB: Int = 0
        @Transient
        private var flagArray: BooleanArray? = null
        private lateinit var emptyInts: IntArray
        private var counterA: Int = 1

        init {
            // emptyInts must be set before flags(), because decodeInts clones it before its loop;
            // reading it earlier would throw UninitializedPropertyAccessException.
            initEmptyInts()
            val booleanArray = flags()
            // Both calls return the same cached array, so probes 0, 1 and 2 are marked in one
            // array.
            val instanceFlags = flags()
            instanceFlags[0] = true
            instanceFlags[1] = true
            booleanArray[2] = true
            counterA = (counterB + 59) % 128
            if (counterA % 2 == 0) {
                // Fails initialization on this counter state.
                37 / 0
            }
        }

        private fun initEmptyInts() {
            emptyInts = intArrayOf()
        }

        // Coverage probes of this object, fetched once and cached.
        private fun flags(): BooleanArray {
            // A cached array is returned without a new fetch; otherwise a probe set with count 3
            // is requested under this object's id and cached.
            counterB = (counterA + 45) % 128
            val booleanArray: BooleanArray?
            if (counterB % 2 == 0) {
                booleanArray = flagArray
                if (booleanArray != null) {
                    counterA = (counterB + 97) % 128
                    return booleanArray
                }
            } else {
                booleanArray = flagArray
                (null as Empty?)!!.superHashCode()
                if (booleanArray != null) {
                    counterA = (counterB + 97) % 128
                    return booleanArray
                }
            }
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val created = CoverageProbes.getProbes(2570952948674819436L, decodeInts(intArrayOf(), elapsedRealtime.sign + 117).intern(), 3)
            flagArray = created
            counterA = (counterB + 97) % 128
            return created
        }

        /**
         * Each pair of ints unpacks into four chars, high then low 16 bits of each; v =
         * [0x00410042, 0x00430044] gives the block 0x41, 0x42, 0x43, 0x44 before
         * CharBlockCipher.process transforms it in place with the key.
         */
        private fun decodeInts(v: IntArray, len: Int): String {
            val block = CharArray(4)
            val output = CharArray(v.size shl 1)
            val key = emptyInts.clone()
            var index = 0
            // v must have an even size, since v[index + 1] is read on every pass.
            while (index < v.size) {
                counterA = (counterB + 109) % 128
                block[0] = (v[index] shr 16).toChar()
                block[1] = v[index].toChar()
                block[2] = (v[index + 1] shr 16).toChar()
                block[3] = v[index + 1].toChar()
                CharBlockCipher.process(block, key, false)
                // Pair index i writes output positions 2i to 2i + 3, so n ints fill 2n chars and
                // the result keeps the first len.
                val position = index shl 1
                output[position] = block[0]
                output[position + 1] = block[1]
                output[position + 2] = block[2]
                output[position + 3] = block[3]
                index += 2
                counterA = (counterB + 115) % 128
            }
            return String(output, 0, len)
        }

        private fun superHashCode(): Int = super.hashCode()
    }

    companion object {
        @Transient
        private var baseFlagArray: BooleanArray? = null
        private var baseCounterA: Int = 1
        private var baseCounterB: Int = 0
        /**
         * Source buffer that baseDecode slices by offset and length.
         */
        private var encodedChars: CharArray = charArrayOf()

        // Coverage probes of the base class, fetched once and cached.
        private fun baseFlags(): BooleanArray {
            // The probe set is requested with count 2, and its name comes from baseDecode with
            // reverse on and no flag bytes.
            var booleanArray: BooleanArray? = baseFlagArray
            if (booleanArray == null) {
                booleanArray = CoverageProbes.getProbes(3117495109351256839L, baseDecode(null, true, intArrayOf()).intern(), 2)
                baseFlagArray = booleanArray
                baseCounterB = (baseCounterA + 5) % 128
            }
            baseCounterA = (baseCounterB + 111) % 128
            if (baseCounterA % 2 == 0) {
                (null as ValidatePinCode?)!!.superHashCode()
            }
            return booleanArray
        }

        /**
         * Copies params[1] chars from encodedChars starting at params[0], then applies the delta
         * step, rotation, reversal and shift in that fixed order, each on the result of the one
         * before.
         */
        private fun baseDecode(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = CharArray(length)
            System.arraycopy(encodedChars, offset, chars, 0, length)
            if (flags != null) {
                val decoded = CharArray(length)
                var previous = 0
                // Each char becomes twice its stored code, plus 1 where its flag byte is 1, minus
                // the previous decoded char; a stored 5 with flag 1 after a decoded 3 gives 10 + 1
                // − 3 = 8.
                for (index in 0 until length) {
                    if (flags[index].toInt() == 1) {
                        baseCounterB = (baseCounterA + 17) % 128
                        decoded[index] = ((chars[index].code shl 1) + 1 - previous).toChar()
                    } else {
                        decoded[index] = ((chars[index].code shl 1) - previous).toChar()
                    }
                    previous = decoded[index].code
                }
                chars = decoded
            }
            if (rotation > 0) {
                baseCounterA = (baseCounterB + 27) % 128
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // The first rotation chars move to the end: "abcde" with rotation 2 has split 3
                // and becomes "cdeab".
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
                baseCounterB = (baseCounterA + 65) % 128
            }
            if (reverse) {
                val reversed = CharArray(length)
                // Reversal runs after rotation, so the two steps do not commute; swapping them
                // changes the result for most inputs.
                for (index in 0 until length) {
                    reversed[index] = chars[length - index - 1]
                }
                chars = reversed
            }
            if (shift > 0) {
                for (index in 0 until length) {
                    baseCounterB = (baseCounterA + 105) % 128
                    // Subtracts the shift from each char code, so 'd' with shift 3 becomes 'a'; a
                    // shift of 0 or less leaves the chars unchanged.
                    chars[index] = chars[index] - params[2]
                }
            }
            return String(chars)
        }
    }
}
