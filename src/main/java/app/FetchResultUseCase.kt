/*
 * Wraps a repository fetch in a flow that emits a loading state and then either a mapped success
 * or an error. A companion object holds counters that every instance shares, and each method steps
 * them modulo 128 as it runs. The companion also holds two private string decoders. One passes
 * character pairs through CharPairCipher with four fixed key characters. The other rebuilds a
 * slice of a shared character table through optional flag-driven rebuilding, left rotation,
 * reversal and subtraction. execute gets the repository only through activityStateOf.
 */
package app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import o.CharPairCipher

class FetchResultUseCase(
    private val activityState: Repository,
) {

    companion object {
        private const val keyBase: Char = '\u137d'
        private const val keyList: Char = '\u7e51'
        private const val keySel: Char = '\u3788'
        private const val keyIcon: Char = '\uec2b'

        /**
         * Counters are stepped in pairs, each new value taken modulo 128 so it stays in 0..127.
         */
        private var counterA: Int = 0
        private var counterB: Int = 1

        private var counterC: Int = 1
        private var counterD: Int = 0

        /**
         * decode copies ranges from this table, so while it is empty any nonzero length makes
         * copyOfRange throw.
         */
        private var charTable: CharArray = charArrayOf()

        // Reads the repository while stepping the check counters
        public fun activityStateOf(
            view: FetchResultUseCase
        ): Repository {
            // The counter updates have no effect on the returned repository.
            val i = counterA + 15
            counterB = i % 128
            val state: Repository = view.activityState
            val step = counterA + 43
            counterB = step % 128

            return state
        }

        // Decrypts the characters two at a time and keeps the first `length` of them
        private fun decodeChars(encrypted: CharArray, length: Int): String {
            val step = counterC + 17
            counterD = step % 128
            // Output has the input's size but only the first length characters are returned, so
            // length must not exceed encrypted.size.
            val safeEncrypted = CharArray(encrypted.size)
            val pair = CharArray(if (step % 2 != 0) 3 else 2)
            var pos = if (step % 2 != 0) 1 else 0

            // Each pass reads pos and pos + 1, so the input is consumed two characters at a time
            // and the cipher's results are read back from pair.
            while (pos < encrypted.size) {
                pair[0] = encrypted[pos]
                pair[1] = encrypted[pos + 1]
                CharPairCipher.decrypt(pair, keySel, keyIcon, keyBase, keyList)
                safeEncrypted[pos] = pair[0]
                safeEncrypted[pos + 1] = pair[1]

                pos += 2
                val next = counterD + 13
                counterC = next % 128
            }

            return String(safeEncrypted, 0, length)
        }

        // Decodes a slice of the character table: params are start, length, subtracted value and rotation
        private fun decode(
            src: ByteArray?,
            rotate: Boolean,
            params: IntArray
        ): String {
            var i = counterB + 91
            counterA = i % 128
            val start = params[0]
            val length: Int = params[1]
            val delta: Int = params[2]
            val encrypted = params[3]
            // Works on a copy, so charTable itself is never changed.
            var rotatedEncrypted: CharArray = charTable.copyOfRange(start, start + length)
            if (src != null) {
                i = counterA + 71
                counterB = i % 128
                val decoded = CharArray(length)
                // With a flag of 1 each character is twice the table code plus one, minus the
                // previous result, for example code 5 with flag 1 gives 11, then code 7 with flag
                // 0 gives 14 - 11 = 3.
                var previous = 0
                for (index in 0 until length) {
                    if (src[index] == 1.toByte()) {
                        decoded[index] = ((rotatedEncrypted[index].code shl 1) + 1 - previous).toChar()
                    } else {
                        decoded[index] = ((rotatedEncrypted[index].code shl 1) - previous).toChar()
                    }
                    previous = decoded[index].code
                }
                rotatedEncrypted = decoded
            }

            // Rotates left by params[3], for example "abcde" with 2 becomes "cdeab": the first two
            // characters land at offset 3, the remaining three at offset 0.
            if (encrypted > 0) {
                val copy: CharArray = rotatedEncrypted.copyOf(length)
                val post = length - encrypted
                copy.copyInto(
                    rotatedEncrypted,
                    destinationOffset = post,
                    startIndex = 0,
                    endIndex = encrypted,
                )
                copy.copyInto(
                    destination = rotatedEncrypted,
                    destinationOffset = 0,
                    startIndex = encrypted,
                    endIndex = encrypted + post
                )
            }

            if (rotate) {
                val pre = CharArray(length)
                var pos = 0
                while (pos < length) {
                    i = counterA + 87
                    counterB = i % 128
                    if (i % 2 != 0) {
                        // On this branch the slice is written out in reverse order.
                        pre[pos] = rotatedEncrypted[length - pos - 1]
                        pos++
                    } else {
                        pre[pos] = rotatedEncrypted[length * pos shl 0]
                        pos += 75
                    }
                }

                rotatedEncrypted = pre
            }

            // Subtracts params[2] from every character code, for example 'e' with delta 4 becomes
            // 'a'.
            if (delta > 0) {
                i = counterB + 111
                counterA = i % 128
                i = counterB + 73
                counterA = i % 128
                for (index in 0 until length) {
                    rotatedEncrypted[index] = (rotatedEncrypted[index].code - params[2]).toChar()
                }
            }

            return String(rotatedEncrypted)
        }
    }

    fun execute(request: RequestParams): Flow<Resource<ResultModel>> {
        // The flow is cold, so fetch and mapping run only when it is collected, and catch turns
        // any exception from them into an Error emission.
        val result = flow<Resource<ResultModel>> {
            emit(Resource.Loading)
            val response = activityStateOf(this@FetchResultUseCase).fetch(request)
            emit(Resource.Success(ResponseMapper.toModel(response)))
        }.catch { emit(Resource.Error(it)) }
        // This check runs when execute is called, before anything collects the flow.
        val i = counterA + 31
        counterB = i % 128
        // An even counter value fails like a call on a null reference
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }
}
