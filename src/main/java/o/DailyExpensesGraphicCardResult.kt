/*
 * Wraps the outcome of loading the daily expenses graphic card: a Success holds a
 * DailyExpensesGraphicCardEntity, and a Failure holds an optional BackendException. Callers branch
 * on the subtype. Both subtypes compare and hash by their single wrapped value. Their toString
 * joins a decoded prefix, the value and a closing parenthesis. Each subtype keeps a pair of
 * counters in its private companion, shared by all its instances; most methods add a constant to
 * one counter and store the sum modulo 128 in the other, so both stay within 0..127.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.util.TypedValue
import br.com.daldadex.pf.feature.pfm.dailyexpenses.entity.DailyExpensesGraphicCardEntity
import br.com.daldadex.sdk.android.core.exception.BackendException

/**
 * Sealed, so subclasses can only be declared in this module and package, and a when over the
 * results can be checked for exhaustiveness.
 */
sealed class DailyExpensesGraphicCardResult {

    /**
     * The entity is private, so outside code can read it only through getData.
     */
    class Success(private val entity: DailyExpensesGraphicCardEntity) : DailyExpensesGraphicCardResult() {
        private companion object {
            // Counters driving the obfuscated control flow
            private var nextCounter: Int = 0
            /**
             * Starts at 1, and is only ever rewritten as a sum reduced modulo 128, like
             * nextCounter.
             */
            private var counter: Int = 1
            /**
             * Key for decode; each call hands CharBlockCipher a clone, so this array itself is
             * never passed to the cipher.
             */
            private val key = intArrayOf()

            // Decodes an obfuscated string literal
            private fun decode(encoded: IntArray, length: Int): String {
                // Steps the counters: counter plus 83, modulo 128, goes into nextCounter, so a
                // counter of 1 gives 84.
                val i = counter + 83
                nextCounter = i % 128
                val block: CharArray
                val chars: CharArray
                val keyCopy: IntArray
                if (i % 2 != 0) {
                    block = CharArray(2)
                    chars = CharArray(encoded.size ushr 0)
                    keyCopy = key.clone()
                } else {
                    block = CharArray(4)
                    chars = CharArray(encoded.size shl 1)
                    keyCopy = key.clone()
                }
                // Each pass consumes two ints and yields four chars, so encoded must have an even
                // size for encoded[next] to stay in range.
                var index = 0
                while (index < encoded.size) {
                    // Each int becomes two chars: its high 16 bits and its low 16 bits. toChar
                    // keeps only the low 16 bits, so the shift picks the upper half.
                    block[0] = (encoded[index] shr 16).toChar()
                    block[1] = encoded[index].toChar()
                    val next = index + 1
                    block[2] = (encoded[next] shr 16).toChar()
                    block[3] = encoded[next].toChar()
                    // Runs the four chars through CharBlockCipher with the copied key, and the
                    // block is then read back as output.
                    CharBlockCipher.process(block, keyCopy, false)
                    // The output position is twice the int index: ints 0 and 1 fill chars 0..3,
                    // and ints 2 and 3 fill chars 4..7.
                    val offset = index shl 1
                    chars[offset] = block[0]
                    chars[offset + 1] = block[1]
                    chars[offset + 2] = block[2]
                    chars[offset + 3] = block[3]
                    index += 2
                }
                // Only the first length chars form the result, dropping any trailing chars of the
                // last block; length must not exceed the buffer size.
                val text = String(chars, 0, length)
                val i2 = nextCounter + 21
                counter = i2 % 128
                if (i2 % 2 != 0) {
                    return text
                }
                (null as Array<Any>?)!!.size
                return text
            }
        }

        /**
         * Returns the wrapped entity unchanged, stepping the counters on the way.
         */
        fun getData(): DailyExpensesGraphicCardEntity {
            val i = counter + 21
            nextCounter = i % 128
            val data = entity
            val i2 = nextCounter + 67
            counter = i2 % 128
            if (i2 % 2 != 0) {
                return data
            }
            @Suppress("DIVISION_BY_ZERO")
            val fault = 13 / 0
            return data
        }

        /**
         * True for the same instance, or for a Success whose entity equals this one's by the
         * entity's own equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                val i = counter + 19
                nextCounter = i % 128
                return true
            }
            if (other !is Success) {
                val i = nextCounter + 5
                counter = i % 128
                return false
            }
            if (entity != other.entity) {
                val i = counter + 105
                nextCounter = i % 128
                if (i % 2 != 0) {
                    (null as Success?)!!.superHashCode()
                    return false
                }
                return false
            }
            return true
        }

        /**
         * Delegates to the entity's hashCode, so results that equals treats as equal hash alike.
         */
        override fun hashCode(): Int {
            val i = counter + 107
            nextCounter = i % 128
            val hashCode = entity.hashCode()
            val i2 = nextCounter + 59
            counter = i2 % 128
            return hashCode
        }

        override fun toString(): String {
            // The length argument comes to 16, because Color.rgb(0, 0, 0) is 0xFF000000, which is
            // -16777216, and -16777200 minus that is 16. intern returns the pooled copy of the
            // decoded text.
            val text = decode(intArrayOf(), -16777200 - Color.rgb(0, 0, 0)).intern() + entity + ")"
            val i = counter + 31
            nextCounter = i % 128
            return text
        }

        /**
         * Exposes Any's identity-based hashCode, which the override above hides.
         */
        private fun superHashCode(): Int = super.hashCode()
    }

    /**
     * The exception defaults to null, so a Failure can be built without a cause.
     */
    class Failure(private val exception: BackendException? = null) : DailyExpensesGraphicCardResult() {
        private companion object {
            // Counters driving the obfuscated control flow
            private var counter: Int = 1
            private var nextCounter: Int = 0
            /**
             * decode reads this table starting at its offset argument; cipherKey below is
             * multiplied by each char's index.
             */
            private val cipherChars = charArrayOf()
            private val cipherKey = -2653872121412831098L

            // Decodes an obfuscated string literal
            private fun decode(seed: Char, length: Int, offset: Int): String {
                // Steps counter from nextCounter plus 11, then nextCounter from counter plus 39,
                // each modulo 128.
                val i = nextCounter + 11
                counter = i % 128
                val chars = CharArray(length)
                val i2 = counter + 39
                nextCounter = i2 % 128
                var index = 0
                // Needs offset plus length to be at most cipherChars.size, otherwise the table
                // read goes out of range.
                while (index < length) {
                    // Each char is the table char XOR index times cipherKey XOR seed, computed as
                    // Long and cut to its low 16 bits. At index 0 the key term is 0, so the first
                    // char is just the table char XOR seed.
                    chars[index] = (cipherChars[offset + index].code.toLong() xor (index * cipherKey) xor seed.code.toLong())
                        .toInt().toChar()
                    index++
                }
                val text = String(chars)
                val i3 = nextCounter + 105
                counter = i3 % 128
                if (i3 % 2 != 0) {
                    (null as Failure?)!!.superHashCode()
                    return text
                }
                return text
            }
        }

        /**
         * True for the same instance, or for another Failure with an equal exception; two Failures
         * without an exception are equal.
         */
        override fun equals(other: Any?): Boolean {
            val i = counter + 117
            nextCounter = i % 128
            if (i % 2 != 0) {
                (null as Array<Any>?)!!.size
                if (this === other) {
                    return true
                }
            } else if (this === other) {
                return true
            }
            if (other !is Failure) {
                val i1 = nextCounter + 39
                counter = i1 % 128
                val i2 = nextCounter + 87
                counter = i2 % 128
                return false
            }
            return exception == other.exception
        }

        /**
         * Uses the exception's hashCode, or 0 when there is none, which keeps it consistent with
         * equals for the null case.
         */
        override fun hashCode(): Int {
            val error = exception
            val hashCode: Int
            if (error != null) {
                hashCode = error.hashCode()
            } else {
                val i1 = nextCounter + 119
                counter = i1 % 128
                hashCode = 0
                val i2 = nextCounter + 109
                counter = i2 % 128
            }
            val i = counter + 47
            nextCounter = i % 128
            if (i % 2 != 0) {
                (null as Failure?)!!.superHashCode()
                return hashCode
            }
            return hashCode
        }

        override fun toString(): String {
            val builder = StringBuilder()
            val maxVolume = AudioTrack.getMaxVolume()
            // The seed is 1 minus the sign of the maximum volume: 0 for a positive maximum, 1 for
            // zero, and 2 for a negative value.
            val seed = (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
            val uptimeMillis = SystemClock.uptimeMillis()
            val complexToFloat = TypedValue.complexToFloat(0)
            // The length is 15 plus the sign of the uptime, so 16 for any positive uptime. The
            // offset is the sign of complexToFloat(0), which is 0. The exception, or "null" when
            // absent, and ')' are appended after the decoded text.
            val text = builder.append(
                decode(
                    seed,
                    (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 15,
                    if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1
                ).intern()
            ).append(exception).append(')').toString()
            // Steps counter to nextCounter plus 95, modulo 128, once the text is built.
            val i = nextCounter + 95
            counter = i % 128
            return text
        }

        private fun superHashCode(): Int = super.hashCode()
    }
}
