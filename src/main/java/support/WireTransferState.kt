/*
 * Groups wire-transfer state types: LoadState is either Loading or Loaded with an AccountBalance,
 * and Result is Loaded or Unavailable with a WireTransferSession, or Error with a message. Error
 * keeps its message behind a getter and hand-written equals, hashCode and toString that step two
 * shared modulo-128 counters. The getter, hashCode and toString throw on some counter parities.
 * Its companion maps values from one of three arrays, read back to front, through a shared table
 * and then subtracts a key.
 */
package support

import br.com.daldadex.feature.wire.transfer.WireTransferSession
import br.com.daldadex.feature.wire.transfer.app.value.model.AccountBalance

object WireTransferState {

    sealed class LoadState {
        object Loading : LoadState()
        data class Loaded(val accountBalance: AccountBalance) : LoadState()
    }

    sealed class Result {

        /**
         * Carries the same session type as Unavailable; only the distinct type tells the two
         * outcomes apart.
         */
        data class Loaded(val wireTransferSession: WireTransferSession) : Result()

        data class Unavailable(val wireTransferSession: WireTransferSession) : Result()

        class Error(message: String) : Result() {

            private val storedMessage: String = message

            val message: String
                get() {
                    // Throws when counterB is odd, since 57 is odd; with counterB 0 it returns the
                    // message.
                    val i = counterB + 57
                    counterA = i % 128
                    val s = storedMessage
                    if (i % 2 == 0) {
                        throw NullPointerException()
                    }
                    return s
                }

            /**
             * Compares only the message and never throws.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    counterB = (counterA + 23) % 128
                    return true
                }
                if (other !is Error) {
                    counterA = (counterB + 83) % 128
                    return false
                }
                if (storedMessage != other.storedMessage) {
                    counterA = (counterB + 101) % 128
                    return false
                }
                return true
            }

            /**
             * Returns when counterA is odd, because counterA+125 is then even, and throws
             * otherwise; the initial counterA of 1 gives 126 and returns.
             */
            override fun hashCode(): Int {
                counterB = (counterA + 47) % 128
                val hashCode = storedMessage.hashCode()
                val i3 = counterA + 125
                counterB = i3 % 128
                if (i3 % 2 == 0) {
                    return hashCode
                }
                throw NullPointerException()
            }

            /**
             * Throws when counterB is odd; the initial counterB of 0 gives 97 and returns.
             */
            override fun toString(): String {
                val s = "Error(message=$storedMessage)"
                val i = counterB + 97
                counterA = i % 128
                if (i % 2 == 0) {
                    throw NullPointerException()
                }
                return s
            }

            private companion object {
                /**
                 * flagB selects bs, else flagA selects cs, else iss is used. The chosen array is
                 * read from its last element, and each value, shifted by i (added for bytes,
                 * subtracted otherwise), indexes table. key is then subtracted from the found
                 * char. With the default flags the byte path runs, and cs!! or iss!! throws if the
                 * selected array is null.
                 */
                @JvmStatic
                fun decode(bs: ByteArray, cs: CharArray?, iss: IntArray?, i: Int): String {
                    val cs1: CharArray
                    val i1: Int
                    cs1 = table
                    i1 = key
                    return if (!flagB) {
                        if (flagA) {
                            counterA = (counterB + 27) % 128
                            val length = cs!!.size
                            val cs2 = CharArray(length)
                            for (i2 in 0 until length) {
                                cs2[i2] = (cs1[cs[length - 1 - i2].code - i].code - i1).toChar()
                            }
                            String(cs2)
                        } else {
                            val length = iss!!.size
                            val cs2 = CharArray(length)
                            for (i3 in 0 until length) {
                                counterB = (counterA + 5) % 128
                                cs2[i3] = (cs1[iss[length - 1 - i3] - i].code - i1).toChar()
                            }
                            val s = String(cs2)
                            counterB = (counterA + 9) % 128
                            s
                        }
                    } else {
                        counterA = (counterB + 93) % 128
                        val length = bs.size
                        val cs2 = CharArray(length)
                        for (i4 in 0 until length) {
                            // Bytes are signed, so a negative byte plus i must still land inside
                            // table.
                            cs2[i4] = (cs1[bs[length - 1 - i4] + i].code - i1).toChar()
                        }
                        String(cs2)
                    }
                }

                // Call counters; some parities make the accessors throw.
                private var counterA = 1
                private var counterB = 0
                private var table = charArrayOf()
                private var flagA = true
                private var flagB = true
                private var key = 226
            }
        }
    }
}
