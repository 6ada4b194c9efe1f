/*
 * Models the result of loading an address as one of three subclasses of the open AddressState: a
 * card address, an account address, or no address. The two success classes wrap a response object
 * privately, expose it through a getter, and base equals, hashCode and toString on it. Each
 * success class has its own companion counters, shared by all its instances and advanced by most
 * of these calls. Whether a call reaches one of the guarded throws therefore depends on the calls
 * made before it. toString appends a suffix built by the companion's decode function to the
 * wrapped response.
 */
package o

import android.graphics.Color
import android.view.View
import br.com.daldadex.endereco.itau.endereco.app.consulta.repository.response.AccountAddressResponse
import br.com.daldadex.endereco.itau.endereco.app.consulta.repository.response.CardAddressResponse

open class AddressState {

    class CardAddressSuccess(cardAddress: CardAddressResponse) : AddressState() {
        /**
         * Holds the wrapped response; the public getter reads it, while equals, hashCode and
         * toString use the field directly.
         */
        private val address: CardAddressResponse = cardAddress

        val cardAddress: CardAddressResponse
            get() {
                // With counterA still at its starting 0, step is 45 and counterB becomes 45; the
                // step is odd, so the throw is skipped.
                val step = counterA + 45
                counterB = step % 128
                val response = address
                // throws NullPointerException for an even counter value
                if (step % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
                return response
            }

        override fun equals(other: Any?): Boolean {
            // The identity check runs before any counter update, so comparing an instance with
            // itself returns true without touching the counters or reaching the throw.
            if (this === other) {
                return true
            }
            val step = counterA + 31
            counterB = step % 128
            // throws NullPointerException for an even counter value
            if (step % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            if (other !is CardAddressSuccess) {
                return false
            }
            // Equality rests only on the wrapped responses, compared with their own equals, which
            // matches hashCode returning the response's hash.
            if (address == other.address) {
                val next = counterB + 67
                counterA = next % 128
                return true
            }
            return false
        }

        override fun hashCode(): Int {
            val response: CardAddressResponse? = address
            var hash = 0
            // The hash is the response's own hash, or 0 if the field held null.
            if (response != null) {
                val step = counterA + 11
                counterB = step % 128
                hash = response.hashCode()
                // throws NullPointerException for an even counter value
                if (step % 2 == 0) {
                    (null as Array<Any>?)!!.size
                }
            }
            val next = counterA + 35
            counterB = next % 128
            // throws NullPointerException for an even counter value
            if (next % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
            return hash
        }

        override fun toString(): String {
            // The text joins the class label, the response's toString and a suffix built by
            // decode, which is interned before concatenation.
            val text = "OnGetCardAddressSuccess(cardAddress=" + address +
                    decode(byteArrayOf(-127), null, null, 127 - View.MeasureSpec.getMode(0)).intern()
            val step = counterB + 29
            counterA = step % 128
            // throws NullPointerException for an odd counter value
            if (step % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            return text
        }

        private companion object {
            /**
             * decodeBytes and decodeChars choose which input array decode reads; both start true
             * and nothing here changes them, so the byte branch is the one taken.
             */
            private var decodeBytes = true
            private var shift = 272
            private var decodeChars = true
            /**
             * These counters are shared by every CardAddressSuccess instance; each update stores a
             * sum modulo 128, so both stay within 0 to 127.
             */
            private var counterA = 0
            private var counterB = 1
            private var table = charArrayOf('\u0139')

            // Reads the encoded values back to front and maps each one through the table.
            private fun decode(bytes: ByteArray?, chars: CharArray?, codes: IntArray?, offset: Int): String {
                val step = counterB + 25
                counterA = step % 128
                val alphabet = table
                val delta = shift
                // The char and int branches subtract offset from each element to get a table
                // index, while the byte branch adds it; in every branch the table entry's code
                // minus shift becomes the output character.
                if (!decodeBytes) {
                    if (!decodeChars) {
                        val length = codes!!.size
                        val result = CharArray(length)
                        for (index in 0 until length) {
                            result[index] = (alphabet[codes[length - 1 - index] - offset].code - delta).toChar()
                        }
                        return String(result)
                    }
                    val length = chars!!.size
                    val result = CharArray(length)
                    for (index in 0 until length) {
                        result[index] = (alphabet[chars[length - 1 - index].code - offset].code - delta).toChar()
                    }
                    return String(result)
                }
                val next = counterA + 95
                counterB = next % 128
                // A null bytes argument fails at the !! with NullPointerException; an empty array
                // gives an empty string.
                val length = bytes!!.size
                val result = CharArray(length)
                for (index in 0 until length) {
                    // Output order is the reverse of input order: with three bytes, result[0]
                    // comes from bytes[2] and result[2] from bytes[0].
                    result[index] = (alphabet[bytes[length - 1 - index] + offset].code - delta).toChar()
                }
                return String(result)
            }
        }
    }

    class AccountAddressSuccess(accountAddress: AccountAddressResponse) : AddressState() {
        /**
         * Holds the wrapped account response; equals, hashCode and toString read it directly.
         */
        private val address: AccountAddressResponse = accountAddress

        val accountAddress: AccountAddressResponse
            get() {
                // Assume counterB is still at its initial 1. The first update sets counterA to 38,
                // then next is 114, which is even, so the throw is skipped.
                val step = counterB + 37
                counterA = step % 128
                val response = address
                val next = counterB + 113
                counterA = next % 128
                // throws NullPointerException for an odd counter value
                if (next % 2 != 0) {
                    (null as Any?)!!.hashCode()
                }
                return response
            }

        override fun equals(other: Any?): Boolean {
            // Unlike CardAddressSuccess.equals, the counter test comes before the identity check,
            // so even comparing an instance with itself can throw. With counterA at 0, step is 29,
            // which is odd, and the comparison goes on.
            val step = counterA + 29
            counterB = step % 128
            // fails with a division by zero for an even counter value
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            } else if (this === other) {
                return true
            }
            if (other is AccountAddressSuccess && address == other.address) {
                val next = counterA + 97
                counterB = next % 128
                return true
            }
            return false
        }

        override fun hashCode(): Int {
            // Advances the counters on both paths but has no guarded throw.
            val step = counterA + 95
            counterB = step % 128
            val response: AccountAddressResponse? = address
            var hash = 0
            if (response != null) {
                val next = counterB + 57
                counterA = next % 128
                hash = response.hashCode()
            } else {
                val next = counterB + 109
                counterA = next % 128
            }
            return hash
        }

        override fun toString(): String {
            val text = "OnGetAccountAddressSuccess(accountAddress=" + address +
                    decode(1 - View.MeasureSpec.getMode(0), (49 - Color.red(0)).toByte(), charArrayOf()).intern()
            val step = counterB + 25
            counterA = step % 128
            // throws NullPointerException for an odd counter value
            if (step % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            return text
        }

        private companion object {
            /**
             * key is passed to every CharGrid call as the seed, and table supplies the output
             * characters at the cell indexes CharGrid returns.
             */
            private var key = '\u0001'
            private var counterA = 0
            private var counterB = 1
            private var table = charArrayOf(')')

            // Decodes the characters pairwise through a grid, like a Playfair cipher.
            private fun decode(length: Int, offset: Byte, encoded: CharArray): String {
                // length fixes the output size, and indexes up to length - 1 are read from
                // encoded, so encoded needs at least that many elements.
                var remaining = length
                val alphabet = table
                val seed = key
                val result = CharArray(remaining)
                // An odd length leaves one unpaired last character, which is decoded by
                // subtracting offset alone. For length 5, index 4 is handled here and the pairs
                // (0,1) and (2,3) follow.
                if (remaining % 2 != 0) {
                    val step = counterA + 91
                    counterB = step % 128
                    remaining--
                    result[remaining] = (encoded[remaining].code - offset).toChar()
                }
                if (remaining > 1) {
                    val step = counterA + 47
                    counterB = step % 128
                    var index = 0
                    while (index < remaining) {
                        val first = encoded[index]
                        val nextIndex = index + 1
                        val second = encoded[nextIndex]
                        // Two equal characters in a pair skip the grid and are each decoded by
                        // subtracting offset, the same as the unpaired last character.
                        if (first != second) {
                            val row1 = CharGrid.rowOf(first, seed)
                            val column1 = CharGrid.columnOf(first, seed)
                            val row2 = CharGrid.rowOf(second, seed)
                            val column2 = CharGrid.columnOf(second, seed)
                            // Both characters are located with the same seed; the branch depends
                            // on whether they share a column, share a row, or share neither.
                            if (column1 != column2) {
                                if (row1 == row2) {
                                    // Same row: each column is moved by CharGrid.shift and the row
                                    // is kept.
                                    val shifted1 = CharGrid.shift(column1, seed)
                                    val shifted2 = CharGrid.shift(column2, seed)
                                    val cell1 = CharGrid.cellIndex(row1, shifted1, seed)
                                    val cell2 = CharGrid.cellIndex(row2, shifted2, seed)
                                    result[index] = alphabet[cell1]
                                    result[nextIndex] = alphabet[cell2]
                                } else {
                                    // Different row and column: the two characters swap columns,
                                    // each keeping its own row.
                                    val cell1 = CharGrid.cellIndex(row1, column2, seed)
                                    val cell2 = CharGrid.cellIndex(row2, column1, seed)
                                    result[index] = alphabet[cell1]
                                    result[nextIndex] = alphabet[cell2]
                                }
                            } else {
                                val count = counterA + 91
                                counterB = count % 128
                                // Same column: each row is moved by CharGrid.shift and the column
                                // is kept.
                                val shifted1 = CharGrid.shift(row1, seed)
                                val shifted2 = CharGrid.shift(row2, seed)
                                val cell1 = CharGrid.cellIndex(shifted1, column1, seed)
                                val cell2 = CharGrid.cellIndex(shifted2, column2, seed)
                                result[index] = alphabet[cell1]
                                result[nextIndex] = alphabet[cell2]
                            }
                        } else {
                            result[index] = (first.code - offset).toChar()
                            result[nextIndex] = (second.code - offset).toChar()
                        }
                        index += 2
                        val count = counterB + 39
                        counterA = count % 128
                    }
                }
                return String(result)
            }
        }
    }

    /**
     * The state with no address carries no data and keeps the default identity-based equals.
     */
    class Empty : AddressState()
}
