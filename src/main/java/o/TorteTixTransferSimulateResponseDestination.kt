/*
 * Holds the four string fields of a transfer destination (agency, ownership, cpf, segment) as an
 * immutable value with getters, value equality, a hash and a text form. Every public member first
 * fetches a shared Boolean array from probes(), which is built once through CoverageProbes and
 * cached in the companion, then sets entries at fixed indices to record which branch ran. The
 * companion counters flowState and flowSeed are rewritten mod 128 during these calls, and the
 * parity of some updates chooses a branch. toString joins the field values with separator strings
 * produced by decryptChars and decryptBytes.
 */
package o

import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import support.CoverageProbes
import support.KeyStream

/**
 * The constructor parameters are copied once into private backing fields in init, and the public
 * properties only read those fields.
 */
class TorteTixTransferSimulateResponseDestination(
    agency: String,
    ownership: String,
    cpf: String,
    segment: String
) {
    private val agencyValue: String
    private val ownershipValue: String
    private val cpfValue: String
    private val segmentValue: String

    init {
        // Index 4 is marked before the fields are assigned and index 5 after, so the pair records
        // that construction finished.
        val probes = probes()
        probes[4] = true
        agencyValue = agency
        ownershipValue = ownership
        cpfValue = cpf
        segmentValue = segment
        probes[5] = true
    }

    companion object {
        /**
         * This is XORed as a Long into every decrypted char, and the result is cut to Int and then
         * Char, so only its low 16 bits change the output.
         */
        private var cipherKey: Long = 7150359864358644540L

        // Coverage probes, created on first use
        @Transient
        private var probeCache: BooleanArray? = null

        // Branch counters updated on every call; some branches fail on purpose
        private var flowState = 0
        /**
         * Both masks are XORed into every output char of decryptChars, together with cipherKey.
         */
        private var cipherMask = 0
        private var cipherCharMask: Char = '\u0000'
        /**
         * flowSeed starts at 1 and flowState at 0, and each update adds a positive constant to one
         * of them and takes mod 128, so both stay in 0..127.
         */
        private var flowSeed = 1
        /**
         * decryptBytes copies the slice that starts at params[0] and is params[1] long out of this
         * pool, and System.arraycopy throws if that slice runs past the end.
         */
        private var sourceChars: CharArray = charArrayOf()

        /**
         * Works on clones of key and counter, so the caller's arrays are left unchanged.
         * keyState[0] is XORed with keyMask and counterState[2] is raised by counterStep before
         * the loop, and KeyStream.advance then updates that state once per position.
         */
        private fun decryptChars(
            data: CharArray,
            key: CharArray,
            keyMask: Char,
            counterStep: Int,
            counter: CharArray
        ): String {
            val mix = flowState + 33
            flowSeed = mix % 128
            val keyState = key.clone()
            val counterState = counter.clone()
            keyState[0] = (keyMask.code xor keyState[0].code).toChar()
            counterState[2] = counterState[2] + counterStep.toChar().code
            val length = data.size
            val result = CharArray(length)
            for (index in 0 until length) {
                KeyStream.advance(keyState, counterState, index)
                // The key slot is (index + 3) % 4, so index 0 uses keyState[3], index 1 uses
                // keyState[0] and index 5 uses keyState[0].
                result[index] = ((data[index].code xor keyState[(index + 3) % 4].code).toLong()
                        xor cipherKey
                        xor cipherMask.toLong()
                        xor cipherCharMask.code.toLong()).toInt().toChar()
                val step = flowState + 59
                flowSeed = step % 128
            }
            return String(result)
        }

        /**
         * The stages run in a fixed order: slice, an optional flag-driven decode, a left rotation,
         * an optional reversal and a subtraction. Each stage reads the output of the one before
         * it, so reordering them changes the result.
         */
        private fun decryptBytes(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
            val mix = flowSeed + 99
            flowState = mix % 128
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = CharArray(length)
            System.arraycopy(sourceChars, offset, chars, 0, length)
            if (flags != null) {
                val decoded = CharArray(length)
                // Each decoded char depends on the previous decoded char, so this decode has to
                // run from left to right.
                var previous = '\u0000'
                for (i in 0 until length) {
                    val step = flowSeed + 125
                    flowState = step % 128
                    if (flags[i].toInt() == 1) {
                        val branch = flowSeed + 117
                        flowState = branch % 128
                        if (branch % 2 == 0) {
                            // For example, a source char of 48 with previous 0 gives (48 shl 1) +
                            // 1 - 0 = 97.
                            decoded[i] = ((chars[i].code shl 1) + 1 - previous.code).toChar()
                        } else {
                            decoded[i] = (1 shr previous.code).toChar()
                        }
                    } else {
                        // For example, a source char of 48 after a previous decoded char of 90
                        // gives 96 - 90 = 6.
                        decoded[i] = ((chars[i].code shl 1) - previous.code).toChar()
                    }
                    previous = decoded[i]
                }
                chars = decoded
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // This moves the first rotation chars to the end. With length 5 and rotation 2,
                // "abcde" becomes "cdeab".
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                for (i in 0 until length) {
                    val step = flowState + 51
                    flowSeed = step % 128
                    reversed[i] = chars[length - i - 1]
                }
                chars = reversed
            }
            // The loop subtracts params[2], which holds the same value as shift, from every char.
            if (shift > 0) {
                for (i in 0 until length) {
                    chars[i] = chars[i] - params[2]
                    val step = flowState + 107
                    flowSeed = step % 128
                }
            }
            return String(chars)
        }

        /**
         * Returns the cached array if one exists. Otherwise it asks CoverageProbes for an array
         * sized 39 under a fixed id and a name from decryptChars. TypedValue.complexToFloat(0) is
         * 0.0, so the keyMask passed is 37192.
         */
        private fun probes(): BooleanArray {
            val mix = flowSeed + 7
            flowState = mix % 128
            val cached = probeCache
            if (cached != null) {
                return cached
            }
            val step = flowState + 45
            flowSeed = step % 128
            val complexToFloat = TypedValue.complexToFloat(0)
            val created: BooleanArray = CoverageProbes.getProbes(
                1062413162371190329L,
                decryptChars(
                    charArrayOf(),
                    charArrayOf(),
                    (37192 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar(),
                    TextUtils.getOffsetBefore("", 0),
                    charArrayOf()
                ).intern(),
                39
            )
            // Caching the array makes every later call and every instance write to this one array.
            probeCache = created
            return created
        }
    }

    /**
     * Reading agency marks index 0.
     */
    val agency: String
        get() {
            val mix = flowSeed + 5
            flowState = mix % 128
            val probes = probes()
            val value = agencyValue
            probes[0] = true
            val check = flowSeed + 75
            flowState = check % 128
            if (check % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return value
        }

    /**
     * Reading ownership marks index 1 and has no branch.
     */
    val ownership: String
        get() {
            val mix = flowSeed + 111
            flowState = mix % 128
            val probes = probes()
            val value = ownershipValue
            probes[1] = true
            return value
        }

    /**
     * Reading cpf marks index 2.
     */
    val cpf: String
        get() {
            val mix = flowState + 61
            flowSeed = mix % 128
            val probes = probes()
            val value = cpfValue
            probes[2] = true
            val step = flowState + 73
            flowSeed = step % 128
            return value
        }

    val segment: String
        get() {
            val mix = flowSeed + 83
            flowState = mix % 128
            val probes = probes()
            val value = segmentValue
            // The parity of mix, taken before the mod 128 result is stored, decides which entry is
            // written.
            if (mix % 2 == 0) {
                probes[3] = true
            } else {
                probes[4] = false
            }
            return value
        }

    /**
     * Checks identity first, then compares the fields in declaration order and returns at the
     * first mismatch. Index 37 marks a true result and index 38 a false one.
     */
    override fun equals(other: Any?): Boolean {
        val probes = probes()
        if (this === other) {
            val step = flowState + 69
            flowSeed = step % 128
            probes[30] = true
            probes[37] = true
            return true
        }
        // null and objects of any other type fail this check, so they return false before any
        // field is read.
        if (other !is TorteTixTransferSimulateResponseDestination) {
            probes[31] = true
            probes[38] = true
            return false
        }
        if (agencyValue != other.agencyValue) {
            val step = flowState + 53
            flowSeed = step % 128
            if (step % 2 == 0) {
                probes[40] = false
            } else {
                probes[32] = true
            }
            probes[38] = true
            return false
        }
        if (ownershipValue != other.ownershipValue) {
            probes[33] = true
            probes[38] = true
            return false
        }
        if (cpfValue != other.cpfValue) {
            val step = flowState + 55
            flowSeed = step % 128
            if (step % 2 == 0) {
                probes[39] = false
                probes[38] = true
                return false
            }
            probes[34] = true
            probes[38] = true
            return false
        }
        // segment is the last field compared, so reaching index 36 means all four fields matched.
        if (segmentValue != other.segmentValue) {
            probes[35] = true
            probes[38] = true
            return false
        }
        probes[36] = true
        probes[37] = true
        return true
    }

    /**
     * Combines the field hashes in equals' field order with multiplier 31, so objects that compare
     * equal get equal hashes.
     */
    override fun hashCode(): Int {
        val probes = probes()
        val agencyHash: Int
        if (agencyValue != null) {
            agencyHash = agencyValue.hashCode()
            probes[21] = true
        } else {
            probes[22] = true
            agencyHash = 0
        }
        val ownershipHash: Int
        if (ownershipValue != null) {
            ownershipHash = ownershipValue.hashCode()
            probes[23] = true
        } else {
            probes[24] = true
            val step = flowState + 11
            flowSeed = step % 128
            ownershipHash = 0
        }
        val cpfHash: Int
        if (cpfValue != null) {
            val step = flowSeed + 29
            flowState = step % 128
            val odd = step % 2 != 0
            cpfHash = cpfValue.hashCode()
            if (!odd) {
                probes[25] = true
            } else {
                probes[56] = true
            }
        } else {
            probes[26] = true
            cpfHash = 0
        }
        var segmentHash = 0
        if (segmentValue != null) {
            segmentHash = segmentValue.hashCode()
            probes[27] = true
        } else {
            probes[28] = true
        }
        probes[29] = true
        // If every field hash is 1, the result is ((1*31+1)*31+1)*31+1 = 30784.
        return ((agencyHash * 31 + ownershipHash) * 31 + cpfHash) * 31 + segmentHash
    }

    /**
     * The field values in the text are in the order agency, ownership, cpf, segment, with one
     * decoded separator before each value and one after the last. Each separator is interned.
     */
    override fun toString(): String {
        val probes = probes()
        val text = decryptBytes(byteArrayOf(), true, intArrayOf()).intern() + agencyValue +
                decryptChars(
                    charArrayOf(),
                    charArrayOf(),
                    (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                    ViewConfiguration.getMinimumFlingVelocity() shr 16,
                    charArrayOf()
                ).intern() + ownershipValue +
                decryptBytes(byteArrayOf(), false, intArrayOf()).intern() + cpfValue +
                decryptBytes(byteArrayOf(), true, intArrayOf()).intern() + segmentValue +
                decryptBytes(byteArrayOf(), true, intArrayOf()).intern()
        // Index 20 is marked only after the whole text has been built.
        probes[20] = true
        val step = flowState + 39
        flowSeed = step % 128
        if (step % 2 != 0) {
            return text
        }
        throw NullPointerException()
    }
}
