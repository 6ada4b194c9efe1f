/*
 * Models the three outcomes of CardResult: Error carries a message, while Loaded and Unavailable
 * each carry a WireTransferSession. CardResult is sealed, so a when over it can cover Error,
 * Loaded and Unavailable exhaustively. Error overrides its data-class members by hand. Each
 * override and the companion's decode advance the companion's counter and counter2 modulo 128.
 */
package common

import br.com.daldadex.feature.wire.transfer.WireTransferSession
import o.KeyStream

abstract class WireTransferContract {

    sealed class CardResult {

        /**
         * Equality and hashing both depend only on message, so equal errors produce the same hash.
         */
        data class Error(private val message: String) : CardResult() {

            /**
             * Accessor for the private message field. The value is read into result before the
             * exit counter update.
             */
            fun message(): String {
                val entryStep = counter + 77
                counter2 = entryStep % 128
                val result = message
                val exitStep = counter + 7
                counter2 = exitStep % 128
                if (exitStep % 2 != 0) {
                    throw NullPointerException()
                }
                return result
            }

            /**
             * Checks identity first, then type, then message. Two distinct Error instances with
             * equal message strings compare equal.
             */
            override fun equals(other: Any?): Boolean {
                val entryStep = counter + 37
                counter2 = entryStep % 128
                if (this === other) {
                    val sameStep = counter + 99
                    counter2 = sameStep % 128
                    return true
                }
                if (other !is Error) {
                    val typeStep = counter2 + 109
                    counter = typeStep % 128
                    return false
                }
                if (message != other.message) {
                    val valueStep = counter2 + 51
                    counter = valueStep % 128
                    return false
                }
                return true
            }

            override fun hashCode(): Int {
                val entryStep = counter + 19
                counter2 = entryStep % 128
                val hash = message.hashCode()
                if (entryStep % 2 != 0) {
                    throw NullPointerException()
                }
                val exitStep = counter2 + 87
                counter = exitStep % 128
                if (exitStep % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                return hash
            }

            /**
             * Produces the same shape as a generated data-class toString: message "timeout" gives
             * "Error(message=timeout)".
             */
            override fun toString(): String {
                val text = "Error(message=$message)"
                val exitStep = counter2 + 1
                counter = exitStep % 128
                return text
            }

            companion object {
                private var counter = 1
                private var mask: Int = 0
                private var key: Long = 0
                private var counter2: Int = 0
                /**
                 * decode reads salt, together with key and mask, for every character it produces.
                 */
                private var salt: Char = '\ue80b'

                // Decodes an obfuscated string literal.
                private fun decode(
                        encoded: CharArray,
                        initialState: CharArray,
                        mixer: Char,
                        offset: Int,
                        initialKeys: CharArray
                ): String {
                    val entryStep = counter2 + 3
                    counter = entryStep % 128
                    // Cloning state and keys leaves the caller's arrays unchanged, so the same
                    // tables can be passed to several calls.
                    val state = initialState.clone()
                    val keys = initialKeys.clone()
                    // state[0] is mixed with mixer, and keys[2] is raised by offset, before the
                    // loop starts. Both changes are in place when KeyStream.advance first runs.
                    state[0] = (mixer.code xor state[0].code).toChar()
                    keys[2] = (keys[2].code + offset.toChar().code).toChar()
                    val length = encoded.size
                    val decoded = CharArray(length)
                    var position = 0
                    while (position < length) {
                        val step = counter2 + 87
                        counter = step % 128
                        if (step % 2 != 0) {
                            KeyStream.advance(state, keys, position)
                            // In the odd-step branch, a character's code is xored with
                            // state[(position + 3) % 4], then with key, mask and salt. Position 0
                            // uses state index 3, and position 1 uses index 0.
                            decoded[position] =
                                    ((encoded[position].code xor state[(position + 3) % 4].code).toLong() xor key xor mask.toLong() xor salt.code.toLong()).toInt().toChar()
                            position++
                        } else {
                            KeyStream.advance(state, keys, position)
                            decoded[position] =
                                    ((((encoded[position].code and state[(position / 5) shl 5].code).toLong() % key) xor mask.toLong()) - salt.code.toLong()).toInt().toChar()
                            position += 16
                        }
                    }
                    return String(decoded)
                }

            }
        }

        /**
         * Loaded and Unavailable both hold a WireTransferSession and differ only by type, so
         * callers tell them apart with is checks or when.
         */
        data class Loaded(private val wireTransferSession: WireTransferSession) : CardResult() {

            /**
             * Explicit accessor, needed because the constructor property is private.
             */
            fun wireTransferSession(): WireTransferSession {
                return wireTransferSession
            }

        }

        data class Unavailable(private val wireTransferSession: WireTransferSession) : CardResult() {

            fun wireTransferSession(): WireTransferSession {
                return wireTransferSession
            }
        }
    }
}
