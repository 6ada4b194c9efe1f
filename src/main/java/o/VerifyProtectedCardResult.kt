/*
 * Models the outcomes of a protected-card verification as a sealed hierarchy. Two subclasses wrap
 * a SimulateCredit response and two wrap a BackendException, so callers can branch exhaustively
 * with when. Each subclass exposes its wrapped value through an accessor and bases equality and
 * hashing on that single field. Its toString joins a string built by the companion's decode helper
 * with the wrapped value and a closing parenthesis. Most members also advance a pair of companion
 * counters modulo 128, and these counters are shared by all instances of a subclass, so each call
 * changes what the next call's parity checks see.
 */
package o

import android.text.TextUtils
import android.view.View
import br.com.daldadex.pf.feature.simulatecredit.model.SimulateCredit
import br.com.daldadex.sdk.android.core.exception.BackendException

sealed class VerifyProtectedCardResult {

    class SimulatedCredit(
        private val simulateCreditResponse: SimulateCredit
    ) : VerifyProtectedCardResult() {

        /**
         * Reads position and writes index. Starting from position 0, token is 75, which is odd, so
         * the wrapped response is returned; later results depend on counter state left by earlier
         * calls on any SimulatedCredit.
         */
        val response: SimulateCredit get() {
            val token = position + 75
            index = token % 128
            if (token % 2 == 0) {
                throw NullPointerException()
            }
            return simulateCreditResponse
        }

        /**
         * After the guard, identity is checked first, then type. A SimulatedCredit equals only
         * another SimulatedCredit whose response is equal by SimulateCredit.equals, so instances
         * of the other three subclasses never match even with the same payload.
         */
        override fun equals(other: Any?): Boolean {
            val groupId = index + 11
            position = groupId % 128
            if (groupId % 2 != 0) {
                throw ArithmeticException()
            }
            if (this === other) {
                return true
            }
            if (other is SimulatedCredit) {
                return simulateCreditResponse == other.simulateCreditResponse
            }
            // Only the mismatched-type path reaches this counter update; same-type comparisons
            // return above.
            val subId = position + 123
            index = subId % 128
            return false
        }

        override fun hashCode(): Int {
            val hashId = index + 45
            position = hashId % 128
            // The hash is taken from the same single field that equals compares, which keeps the
            // two consistent.
            val result = simulateCreditResponse.hashCode()
            if (hashId % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

        override fun toString(): String {
            // The decoded label is interned, so repeated calls share one String instance; the
            // response is appended through its own toString.
            val text = decode(ByteArray(0), false, IntArray(0)).intern() +
                simulateCreditResponse + ")"
            val formatId = position + 45
            index = formatId % 128
            if (formatId % 2 == 0) {
                throw NullPointerException()
            }
            return text
        }

        companion object {
            // Counters whose parity keeps the guard branches from being taken.
            private var index = 1
            private var position = 0
            /**
             * Character table that decode copies slices from; it starts empty.
             */
            private var table = charArrayOf()

            // Rebuilds an encoded string constant from the character table.
            private fun decode(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
                val entry = position + 95
                index = entry % 128
                // params is read as start, length, subtraction amount and rotation count, in that
                // order, so it needs at least four entries.
                val start = params[0]
                val length = params[1]
                val subtract = params[2]
                val rotation = params[3]
                var chars = CharArray(length)
                // Copies length characters from table beginning at start; that range must lie
                // inside table.
                System.arraycopy(table, start, chars, 0, length)
                if (flags != null) {
                    val unpacked = CharArray(length)
                    var previous = '\u0000'
                    var i = 0
                    while (i < length) {
                        if (flags[i].toInt() == 1) {
                            // Each character is doubled, the previous output character is
                            // subtracted, and one is added where the flag is 1. For example, 'A'
                            // (65) with a previous value of 0 and flag 1 gives 131.
                            unpacked[i] = ((chars[i].code shl 1) + 1 - previous.code).toChar()
                        } else {
                            unpacked[i] = ((chars[i].code shl 1) - previous.code).toChar()
                        }
                        // Each output depends on the one before it, so this loop must run in order
                        // from index 0.
                        previous = unpacked[i]
                        i++
                        val step = index + 15
                        position = step % 128
                    }
                    chars = unpacked
                }
                if (rotation > 0) {
                    val step = position + 97
                    index = step % 128
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    // Rotates left by rotation. With length 5 and rotation 2, abcde becomes cdeab.
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }
                // Reversal runs after rotation, and the two steps don't commute: abcde rotated by
                // 2 and then reversed gives baedc.
                if (reverse) {
                    val reversed = CharArray(length)
                    for (i in 0 until length) {
                        reversed[i] = chars[length - i - 1]
                    }
                    chars = reversed
                }
                if (subtract > 0) {
                    val step = index + 53
                    position = step % 128
                    for (i in 0 until length) {
                        val inner = position + 93
                        index = inner % 128
                        // Subtracts the same amount from every character; Char minus Int yields a
                        // Char.
                        chars[i] = chars[i] - subtract
                    }
                }
                return String(chars)
            }
        }
    }

    class SimulatedCreditResult(
        private val simulateCreditResponse: SimulateCredit
    ) : VerifyProtectedCardResult() {
        /**
         * Only cursor is written here, so counter keeps its value. With counter 1, pagedId is 22,
         * which is even, so the response is returned.
         */
        fun getResponse(): SimulateCredit {
            val pagedId = counter + 21
            cursor = pagedId % 128
            if (pagedId % 2 != 0) {
                throw NullPointerException()
            }
            val scopeId = counter + 43
            cursor = scopeId % 128
            return this.simulateCreditResponse
        }

        /**
         * Uses the same identity, type and field order as SimulatedCredit. The counter update
         * below runs only when the types match but the responses differ.
         */
        override fun equals(other: Any?): Boolean {
            val leftId = counter + 79
            cursor = leftId % 128
            if (leftId % 2 != 0) {
                throw NullPointerException()
            }
            if (this === other) {
                return true
            }
            if (other is SimulatedCreditResult) {
                if (simulateCreditResponse == other.simulateCreditResponse) {
                    return true
                }
                val rowId = counter + 53
                cursor = rowId % 128
            }
            return false
        }

        /**
         * Two parity checks run on values derived from cursor. With cursor 0 these are 21 and then
         * 13, both odd, so the hash is returned.
         */
        override fun hashCode(): Int {
            val hashId = cursor + 21
            counter = hashId % 128
            val result = simulateCreditResponse.hashCode()
            if (hashId % 2 == 0) {
                throw NullPointerException()
            }
            val checkId = cursor + 13
            counter = checkId % 128
            if (checkId % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

        override fun toString(): String {
            // View.combineMeasuredStates ORs its arguments, so the offset passed here is 1.
            val label = decode(CharArray(0), View.combineMeasuredStates(0, 0) + 1).intern() +
                simulateCreditResponse + ")"
            val idx = counter + 69
            cursor = idx % 128
            if (idx % 2 != 0) {
                throw ArithmeticException()
            }
            return label
        }

        companion object {
            // Counters whose parity keeps the guard branches from being taken.
            private var cursor = 0
            /**
             * Key given to CharCipher.decode and reused in the per-character mixing below.
             */
            private var key = 8224461078151706183L
            private var counter = 1

            // Rebuilds an encoded string constant; the first four characters are the mixing seed.
            private fun decode(chars: CharArray, offset: Int): String {
                val entry = counter + 49
                cursor = entry % 128
                // The decoded buffer must hold at least four characters, or the String constructor
                // below gets a negative length.
                val decoded = CharCipher.decode(key, chars, offset)
                var i = 4
                while (i < decoded.size) {
                    val step = counter + 23
                    cursor = step % 128
                    // Every character from index 4 on is xor-ed with the seed character at i % 4
                    // and with (i - 4) times key. The Long product wraps on overflow, and only its
                    // low 16 bits survive toChar.
                    decoded[i] = (decoded[i].code.toLong() xor decoded[i % 4].code.toLong() xor
                        ((i - 4).toLong() * key)).toInt().toChar()
                    i++
                }
                val text = String(decoded, 4, decoded.size - 4)
                val exit = cursor + 75
                counter = exit % 128
                return text
            }
        }
    }

    class BackendFailure(
        private val exception: BackendException
    ) : VerifyProtectedCardResult() {

        /**
         * index is read twice and never written here. With index 1, second is 94, which is even,
         * so the exception is returned.
         */
        fun getException(): BackendException {
            val first = index + 97
            position = first % 128
            val second = index + 93
            position = second % 128
            if (second % 2 != 0) {
                throw ArithmeticException()
            }
            return exception
        }

        /**
         * No parity check precedes the identity test, and the final field comparison updates no
         * counters.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                val key = index + 105
                position = key % 128
                return true
            }
            if (other !is BackendFailure) {
                val key = position + 109
                index = key % 128
                return false
            }
            return exception == other.exception
        }

        override fun hashCode(): Int {
            val baseIndex = index + 73
            position = baseIndex % 128
            val result = exception.hashCode()
            if (baseIndex % 2 != 0) {
                throw NullPointerException()
            }
            val log = index + 99
            position = log % 128
            return result
        }

        override fun toString(): String {
            // byteMode starts true, so decode takes its byte branch.
            val text = decode(ByteArray(0), null, null, 126 - TextUtils.indexOf("", '0', 0, 0)).intern() +
                exception + ")"
            val step = index + 29
            position = step % 128
            return text
        }

        companion object {
            // Counters whose parity keeps the guard branches from being taken.
            private var index = 1
            private var position = 0
            private var table = charArrayOf()
            /**
             * charMode and byteMode pick which array decode reads: the byte array takes
             * precedence, then chars, then ints.
             */
            private var charMode = true
            private var byteMode = true
            /**
             * Amount subtracted from every character looked up in table.
             */
            private var shift = 10

            // Rebuilds an encoded string constant by reading table indices in reverse order.
            private fun decode(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, offset: Int): String {
                val source = table
                val delta = shift
                if (byteMode) {
                    val step = index + 33
                    position = step % 128
                    val length = bytes!!.size
                    val out = CharArray(length)
                    for (i in 0 until length) {
                        // Output position i reads the input from its end, so the result comes out
                        // reversed. Each value plus offset must be a valid index into table.
                        out[i] = source[bytes[length - 1 - i] + offset] - delta
                    }
                    return String(out)
                }
                if (charMode) {
                    val step = index + 39
                    position = step % 128
                    val length = chars!!.size
                    val out = CharArray(length)
                    for (i in 0 until length) {
                        val inner = index + 45
                        position = inner % 128
                        // The char branch subtracts offset from the character code instead of
                        // adding it.
                        out[i] = source[chars[length - 1 - i].code - offset] - delta
                    }
                    return String(out)
                }
                // Reached only when both mode flags are false, and ints must then be non-null.
                val length = ints!!.size
                val out = CharArray(length)
                for (i in 0 until length) {
                    out[i] = source[ints[length - 1 - i] - offset] - delta
                }
                return String(out)
            }
        }
    }

    class BackendErrorResult(
        private val exception: BackendException
    ) : VerifyProtectedCardResult() {

        /**
         * With counter 0, token is 97, which is odd, so the exception is returned.
         */
        fun getException(): BackendException {
            val token = counter + 97
            pos = token % 128
            if (token % 2 == 0) {
                throw NullPointerException()
            }
            return exception
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                val token = counter + 23
                pos = token % 128
                // An identity match returns the parity of token rather than a constant. Starting
                // from counter 0, token is 23, so it yields true.
                return token % 2 != 0
            }
            if (other !is BackendErrorResult) {
                val token = pos + 39
                counter = token % 128
                return false
            }
            return exception == other.exception
        }

        override fun hashCode(): Int {
            val triangleId = pos + 93
            counter = triangleId % 128
            val result = exception.hashCode()
            val square = counter + 105
            pos = square % 128
            if (square % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

        override fun toString(): String {
            // View.resolveSize(0, 0) treats spec 0 as unspecified and returns the desired size 0,
            // so the key passed is 64381.
            val text = decode(CharArray(0), View.resolveSize(0, 0) + 64381).intern() +
                exception + ")"
            val rectangle = counter + 123
            pos = rectangle % 128
            return text
        }

        companion object {
            // Counters whose parity keeps the guard branches from being taken.
            private var save = 4940190654275536407L
            private var counter = 0
            private var pos = 1

            // Rebuilds an encoded string constant by xor-ing each character with the key.
            private fun decode(chars: CharArray, key: Int): String {
                val out = CharArray(chars.size)
                var i = 0
                while (i < chars.size) {
                    val step = counter + 117
                    pos = step % 128
                    // The branch follows counter parity. On odd steps a character is xor-ed with i
                    // * key and then save, and i advances by one. On even steps a different
                    // formula applies, and i jumps by 34, leaving the skipped slots at their
                    // default zero character.
                    if (step % 2 != 0) {
                        val mixed = (chars[i].code xor (i * key)).toLong()
                        // Only the low 16 bits survive toInt().toChar(), so only the low 16 bits
                        // of save affect the output.
                        out[i] = (mixed xor save).toInt().toChar()
                        i++
                    } else {
                        out[i] = ((chars[i].code xor (i shr key)).toLong() % save).toInt().toChar()
                        i += 34
                    }
                    // Each pass sets counter to its old value minus 4, mod 128 (0 becomes 124).
                    // Starting from counter 0, counter stays even, so step stays odd and every
                    // character takes the first branch.
                    val next = pos + 7
                    counter = next % 128
                }
                return String(out)
            }
        }
    }
}
