/*
 * Models the states of a QR code fetch as a sealed hierarchy: three stateless singletons plus two
 * cases that carry data, a backend failure and a successful response. The two data cases write
 * their own accessor, equals, hashCode and toString methods, which compare and hash only the
 * wrapped value. Most calls to these methods also advance two counters kept in that case's
 * companion object, and each update takes the sum modulo 128, so the counters stay within 0 to
 * 127. Each toString appends a suffix built by a companion helper from that companion's private
 * character table.
 */
package o

import android.os.Process
import android.view.View
import br.com.daldadex.sdk.android.core.exception.BackendException

/**
 * Being sealed lets a when over a state cover every case without an else branch.
 */
sealed class QrState {
    /**
     * Idle, Ready and Loading hold no data, so each is a single instance and compares by identity
     * without needing equals.
     */
    object Idle : QrState() 

    object Ready : QrState() 

    object Loading : QrState()

    /**
     * Holds the exception from a failed backend request privately and exposes it only through
     * backendException.
     */
    class ErrorBackend(
        private val error: BackendException
    ) : QrState() {
        /**
         * Returns the stored exception unchanged, and the counters move before it is read.
         */
        val backendException: BackendException
            get() {
                val step = counterB + 125
                counterA = step % 128
                val result = error
                if (step % 2 == 0) {
                    (null as Array<Any>?)!!.size
                }
                val next = counterB + 7
                counterA = next % 128
                if (next % 2 == 0) {
                    val trap = 49 / 0
                    return result
                }
                return result
            }

        /**
         * Identical references skip the type and value checks. Otherwise equality needs another
         * ErrorBackend whose exception is equal under the exception's own equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                if (other !is ErrorBackend) {
                    return false
                }
                val step = counterA + 25
                counterB = step % 128
                if (step % 2 == 0) {
                    if (error != other.error) {
                        return false
                    }
                } else {
                    val same = error == other.error
                    (null as Array<Any>?)!!.size
                    if (!same) {
                        return false
                    }
                }
            }
            // Both the identity path and the matching-value path reach this point, so the counter
            // update happens once for each true result.
            val next = counterB + 51
            counterA = next % 128
            if (next % 2 == 0) {
                (null as ErrorBackend?)!!.hashCode()
                return true
            }
            return true
        }

        /**
         * Hashes only the wrapped exception, so equal states give equal hashes; the null branch
         * gives 0.
         */
        override fun hashCode(): Int {
            val value: BackendException? = error
            val hashCode: Int
            if (value != null) {
                val step = counterA + 31
                counterB = step % 128
                if (step % 2 != 0) {
                    hashCode = value.hashCode()
                    (null as Array<Any>?)!!.size
                } else {
                    hashCode = value.hashCode()
                }
            } else {
                val step = counterA + 53
                counterB = step % 128
                step % 2
                hashCode = 0
            }
            val next = counterB + 87
            counterA = next % 128
            if (next % 2 == 0) {
                (null as ErrorBackend?)!!.hashCode()
                return hashCode
            }
            return hashCode
        }

        /**
         * The counters are updated only after the text is built, so a concatenation that throws
         * leaves them as they were.
         */
        override fun toString(): String {
            val text = "ErrorBackend(backendException=" + error +
                readText(byteArrayOf(), false, intArrayOf()).intern()
            val step = counterA + 99
            counterB = step % 128
            step % 2
            return text
        }

        companion object {
            // Shared counters advanced by every member; some parity values lead to deliberate exceptions
            private var counterA = 1
            private var counterB = 0
            /**
             * Source characters for readText. The offset and length it receives must stay inside
             * this array, or System.arraycopy throws IndexOutOfBoundsException.
             */
            private var data = charArrayOf('F')

            /**
             * Copies a slice of data and then applies up to four stages in a fixed order: a
             * bit-driven transform when bits is non-null, a left rotation, a reversal, and a
             * subtraction of shift from each char code. params must hold at least four entries,
             * read as offset, length, shift and rotation.
             */
            private fun readText(bits: ByteArray?, reverse: Boolean, params: IntArray): String {
                val offset = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                var chars = CharArray(length)
                System.arraycopy(data, offset, chars, 0, length)
                if (bits != null) {
                    val decoded = CharArray(length)
                    var previous = 0
                    for (index in 0 until length) {
                        // Each output char is twice the input code, plus one when the bit is 1,
                        // minus the previous output code. For example, code 50 with bit 1 and
                        // previous 0 gives 101, and the next position then subtracts 101.
                        if (bits[index].toInt() == 1) {
                            decoded[index] = ((chars[index].code shl 1) + 1 - previous).toChar()
                        } else {
                            decoded[index] = ((chars[index].code shl 1) - previous).toChar()
                            val step = counterA + 43
                            counterB = step % 128
                            step % 2
                        }
                        // The next position depends on this value, so this stage must run left to
                        // right.
                        previous = decoded[index].code
                    }
                    chars = decoded
                }
                // Rotates left by rotation places, and rotation must not exceed length. With
                // length 5 and rotation 2, ABCDE becomes CDEAB: copy[0..1] moves to the end and
                // copy[2..4] moves to the front.
                if (rotation > 0) {
                    // The snapshot is needed because both arraycopy calls write into chars while
                    // they still need the original order.
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }
                // Builds the mirror image into a new array, so chars is never read after part of
                // it has been overwritten.
                if (reverse) {
                    val reversed = CharArray(length)
                    var index = 0
                    while (index < length) {
                        reversed[index] = chars[length - index - 1]
                        index++
                        val step = counterB + 87
                        counterA = step % 128
                        step % 2
                    }
                    val next = counterA + 81
                    counterB = next % 128
                    next % 2
                    chars = reversed
                }
                if (shift > 0) {
                    for (index in 0 until length) {
                        // Uses params[2] directly, which is the same value as shift. For example,
                        // code 72 with shift 3 becomes 69.
                        chars[index] = (chars[index].code - params[2]).toChar()
                    }
                }
                return String(chars)
            }
        }
    }

    /**
     * Holds the successful response as an untyped value, so callers must cast response to the type
     * they expect.
     */
    class FetchQrCodeSuccessful(
        private val payload: Any
    ) : QrState() {

        /**
         * Returns the payload unchanged, and the counters move before it is returned.
         */
        val response: Any
            get() {
                val step = counterB + 89
                counterA = step % 128
                step % 2
                val value = payload
                val next = counterA + 17
                counterB = next % 128
                if (next % 2 != 0) {
                    return value
                }
                (null as Array<Any>?)!!.size
                return value
            }

        /**
         * Follows the same contract as ErrorBackend.equals: identity gives true, and otherwise it
         * needs another FetchQrCodeSuccessful with an equal payload. Every return path updates one
         * of the counters first.
         */
        override fun equals(other: Any?): Boolean {
            val step = counterA + 67
            counterB = step % 128
            step % 2
            if (this !== other) {
                if (other is FetchQrCodeSuccessful) {
                    val next = counterB + 99
                    counterA = next % 128
                    if (next % 2 != 0) {
                        val same = payload == other.payload
                        val trap = 63 / 0
                        if (same) {
                            val matched = counterA + 119
                            counterB = matched % 128
                            matched % 2
                            return true
                        }
                    } else {
                        if (payload == other.payload) {
                            val matched = counterA + 119
                            counterB = matched % 128
                            matched % 2
                            return true
                        }
                    }
                }
                // Reached when the other object is of a different type or its payload is unequal.
                val mismatched = counterB + 5
                counterA = mismatched % 128
                mismatched % 2
                return false
            }
            val identical = counterA + 119
            counterB = identical % 128
            identical % 2
            return true
        }

        /**
         * Hashes the payload alone, which keeps the result consistent with equals. The null branch
         * returns 0 without touching the counters.
         */
        override fun hashCode(): Int {
            val value: Any? = payload
            val hashCode: Int
            if (value != null) {
                val step = counterA + 17
                counterB = step % 128
                step % 2
                hashCode = value.hashCode()
                val next = counterB + 15
                counterA = next % 128
                next % 2
            } else {
                hashCode = 0
            }
            return hashCode
        }

        /**
         * The decode arguments are computed when toString runs. The size is
         * View.MeasureSpec.getSize(0) plus one, which is 1. The offset is the current thread id
         * shifted right by 22, plus 19, truncated to a byte.
         */
        override fun toString(): String {
            val text = "FetchQrCodeSuccessful(response=" + payload + decode(
                View.MeasureSpec.getSize(0) + 1,
                ((Process.myTid() shr 22) + 19).toByte(),
                charArrayOf()
            ).intern()
            val step = counterB + 19
            counterA = step % 128
            if (step % 2 != 0) {
                (null as FetchQrCodeSuccessful?)!!.hashCode()
                return text
            }
            return text
        }

        companion object {
            // Shared counters advanced by every member; some parity values lead to deliberate exceptions
            private var counterA = 0
            private var counterB = 1
            /**
             * Lookup table for decode: every output char that is not produced by a plain offset
             * subtraction is read from here at a cell index given by CharGrid.
             */
            private var data = charArrayOf()
            /**
             * Passed as the last argument to every CharGrid call in decode.
             */
            private var keyChar = '\u0003'

            // Pairwise grid substitution over data, keyed by keyChar
            private fun decode(size: Int, offset: Byte, input: CharArray): String {
                // Works through input two chars at a time. An equal pair is only shifted down by
                // offset, and any other pair is replaced by two table entries chosen from the
                // pair's grid rows and columns under key.
                val table = data
                val key = keyChar
                val output = CharArray(size)
                var length = size
                var index = 0
                // With an odd size, the last char has no partner, so it is shifted alone and left
                // out of the pair loop. For example, size 5 shifts index 4 and leaves four chars
                // for the loop.
                if (length % 2 != 0) {
                    length--
                    output[length] = (input[length].code - offset).toChar()
                }
                if (length > 1) {
                    val step = counterB + 67
                    counterA = step % 128
                    if (step % 2 != 0) {
                        index = 1
                    }
                    while (index < length) {
                        val first = input[index]
                        val pairIndex = index + 1
                        val second = input[pairIndex]
                        if (first == second) {
                            val same = counterA + 13
                            counterB = same % 128
                            same % 2
                            output[index] = (first.code - offset).toChar()
                            output[pairIndex] = (second.code - offset).toChar()
                        } else {
                            val firstColumn = CharGrid.columnOf(first, key)
                            val firstRow = CharGrid.rowOf(first, key)
                            val secondColumn = CharGrid.columnOf(second, key)
                            val secondRow = CharGrid.rowOf(second, key)
                            // When both chars share a row, each keeps that row and takes its own
                            // column as passed through CharGrid.shift.
                            if (firstRow == secondRow) {
                                val rowStep = counterB + 123
                                counterA = rowStep % 128
                                rowStep % 2
                                val firstShifted = CharGrid.shift(firstColumn, key)
                                val secondShifted = CharGrid.shift(secondColumn, key)
                                output[index] = table[CharGrid.cellIndex(firstShifted, firstRow, key)]
                                output[pairIndex] = table[CharGrid.cellIndex(secondShifted, secondRow, key)]
                            } else if (firstColumn == secondColumn) {
                                val firstShifted = CharGrid.shift(firstRow, key)
                                val secondShifted = CharGrid.shift(secondRow, key)
                                output[index] = table[CharGrid.cellIndex(firstColumn, firstShifted, key)]
                                output[pairIndex] = table[CharGrid.cellIndex(secondColumn, secondShifted, key)]
                            } else {
                                output[index] = table[CharGrid.cellIndex(firstColumn, secondRow, key)]
                                output[pairIndex] = table[CharGrid.cellIndex(secondColumn, firstRow, key)]
                            }
                        }
                        // Steps past the pair that was just written.
                        index += 2
                        val next = counterB + 73
                        counterA = next % 128
                        next % 2
                    }
                }
                return String(output)
            }
        }
    }
}
