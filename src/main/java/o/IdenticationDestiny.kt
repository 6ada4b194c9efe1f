/*
 * Defines a closed set of cases. Three cases carry one nullable string each, and six are stateless
 * singletons. Each carrying class compares and hashes by its wrapped string. Its toString joins a
 * label decoded from a table in its companion, the string, and a closing parenthesis. Each
 * carrying class also keeps two companion counters, kept in 0..127, that most of its methods
 * rewrite as a side effect; they are shared by every instance and are not synchronized.
 */
package o

import android.graphics.Color
import android.os.Process
import android.view.View
import android.view.ViewConfiguration

/**
 * A sealed class lets a when over these cases be exhaustive without an else branch.
 */
sealed class IdenticationDestiny {
    /**
     * Equality and hashing use only the wrapped string, so two holders built from equal strings,
     * or both from null, are interchangeable as map keys.
     */
    class DateHolderA(date: String?) : IdenticationDestiny() {

        private var value: String? = date

        /**
         * Returns the stored string unchanged; the counter writes around it do not affect the
         * result.
         */
        fun date(): String? {
            // Counters wrap at 128: with counterB at 0 this sets counterA to 117, and the next
            // line sets counterB to (117 + 125) % 128 = 114.
            counterA = (counterB + 117) % 128
            val result = value
            counterB = (counterA + 125) % 128
            return result
        }

        /**
         * Another DateHolderA is equal when its value matches under Kotlin's null-aware
         * comparison, so null equals null.
         */
        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                if (other !is DateHolderA) {
                    counterA = (counterB + 117) % 128
                    return false
                }
                if (value != other.value) {
                    counterB = (counterA + 73) % 128
                    return false
                }
                return true
            }
            val step = counterB + 119
            counterA = step % 128
            return step % 2 != 0
        }

        /**
         * A null value hashes to 0 and any other value to String.hashCode, so equal holders hash
         * alike.
         */
        override fun hashCode(): Int {
            val step = counterA + 35
            counterB = step % 128
            if (step % 2 != 0) {
                36 / 0
            }
            var hash = 0
            val current = value
            if (current == null) {
                counterB = (counterA + 89) % 128
            } else {
                hash = current.hashCode()
            }
            counterA = (counterB + 7) % 128
            return hash
        }

        override fun toString(): String {
            // MeasureSpec.getSize(0) is 0, so the shift passed is 127; intern returns the pooled
            // copy of the decoded label, and a null value appears as the text null.
            val text = decrypt(ByteArray(0), null, null, 127 - View.MeasureSpec.getSize(0)).intern() + value + ")"
            val step = counterB + 15
            counterA = step % 128
            if (step % 2 == 0) {
                2 / 0
            }
            return text
        }

        companion object {
            // Counters feeding the parity checks in this class
            private var counterA = 1
            private var counterB = 0
            /**
             * Lookup table that decrypt indexes; every shifted source value must fall inside it or
             * indexing throws.
             */
            private var key = charArrayOf()
            private var flagA = true
            private var flagB = true
            /**
             * Subtracted from each table entry's code to give the output character.
             */
            private var offset = 53

            // Rebuilds an encoded string from the lookup table, reading the source backwards
            private fun decrypt(
                bytes: ByteArray,
                chars: CharArray?,
                ints: IntArray?,
                shift: Int
            ): String {
                val step = counterB + 37
                counterA = step % 128
                var index = 0
                val table = key
                val base = offset
                if (step % 2 == 0) {
                    (null as DateHolderA?)!!.hashCode()
                }
                // flagB selects the byte input; when it is false, flagA picks the char input over
                // the int input, and the non-null assertion throws if the chosen array was not
                // given.
                if (!flagB) {
                    if (flagA) {
                        val source = chars!!
                        val length = source.size
                        val result = CharArray(length)
                        while (index < length) {
                            counterA = (counterB + 97) % 128
                            // Output is reversed: for a length of 3, result[0] is built from
                            // source[2] and result[2] from source[0].
                            result[index] = (table[source[length - 1 - index].code - shift].code - base).toChar()
                            index++
                        }
                        return String(result)
                    }
                    val source = ints!!
                    val length = source.size
                    val result = CharArray(length)
                    while (index < length) {
                        result[index] = (table[source[length - 1 - index] - shift].code - base).toChar()
                        index++
                    }
                    return String(result)
                }
                val byteStep = counterA + 41
                counterB = byteStep % 128
                val length = bytes.size
                val result = CharArray(length)
                if (byteStep % 2 != 0) {
                    index = 1
                }
                while (index < length) {
                    // Bytes are signed, so the table index is the byte value, from -128 to 127,
                    // plus the shift; the char and int paths subtract the shift instead.
                    result[index] = (table[bytes[length - 1 - index] + shift].code - base).toChar()
                    index++
                }
                return String(result)
            }
        }
    }

    /**
     * Same contract as DateHolderA: one nullable string, with equality and hashing taken from it.
     */
    class DateHolderB(date: String?) : IdenticationDestiny() {
        private var value: String? = date

        fun date(): String? {
            val step = counterA + 99
            counterB = step % 128
            val result = value
            if (step % 2 != 0) {
                37 / 0
            }
            val check = counterA + 107
            counterB = check % 128
            if (check % 2 == 0) {
                return result
            }
            (null as Array<Any?>?)!!.size
            return result
        }

        /**
         * Identity first, then type, then a null-aware comparison of the wrapped strings.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                counterB = (counterA + 49) % 128
                return true
            }
            if (other is DateHolderB) {
                if (value != other.value) {
                    val step = counterB + 105
                    counterA = step % 128
                    if (step % 2 != 0) {
                        return false
                    }
                    (null as Array<Any?>?)!!.size
                    return false
                }
                return true
            }
            counterB = (counterA + 41) % 128
            return false
        }

        override fun hashCode(): Int {
            val step = counterB + 65
            counterA = step % 128
            if (step % 2 == 0) {
                29 / 0
            }
            // A null value hashes to 0, matching equals, which treats two null values as equal.
            val current = value
            if (current != null) {
                return current.hashCode()
            }
            counterA = (counterB + 29) % 128
            return 0
        }

        override fun toString(): String {
            val text = decrypt(
                CharArray(0),
                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 20129
            ).intern() + value + ")"
            val step = counterA + 51
            counterB = step % 128
            if (step % 2 != 0) {
                (null as Array<Any?>?)!!.size
            }
            return text
        }

        companion object {
            private var counterA = 1
            private var counterB = 0
            /**
             * Xored into every decoded character on the per-character path; only its low 16 bits
             * survive the final toInt().toChar().
             */
            private var mask = -5993575338050351996L

            // Rebuilds an encoded string by xoring each char with its position and the mask
            private fun decrypt(
                chars: CharArray,
                key: Int
            ): String {
                counterA = (counterB + 19) % 128
                val result = CharArray(chars.size)
                counterB = (counterA + 1) % 128
                var index = 0
                while (index < chars.size) {
                    val step = counterB + 113
                    counterA = step % 128
                    if (step % 2 == 0) {
                        result[index] = ((chars[index].code and (index - key)).toLong() % mask).toInt().toChar()
                        index += 85
                        continue
                    }
                    // Each character is xored with its index times the key, then with the mask;
                    // toInt keeps 32 bits and toChar keeps 16.
                    result[index] = ((chars[index].code xor (index * key)).toLong() xor mask).toInt().toChar()
                    index++
                }
                return String(result)
            }
        }
    }

    /**
     * Stateless singletons carry no data and compare by identity, so a when can match them with is
     * or by reference.
     */
    object SlotA : IdenticationDestiny()
    object SlotB : IdenticationDestiny()
    object SlotC : IdenticationDestiny()
    object SlotD : IdenticationDestiny()
    object SlotE : IdenticationDestiny()
    object SlotF : IdenticationDestiny()

    /**
     * Wraps one nullable string, exposed through text(), under the same equality and hashing rules
     * as the date holders.
     */
    class TextHolder(date: String?) : IdenticationDestiny() {

        private var text: String? = date

        fun text(): String? {
            stateA = (stateB + 17) % 128
            val result = text
            stateA = (stateB + 69) % 128
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                stateA = (stateB + 57) % 128
                return true
            }
            if (other !is TextHolder) {
                stateB = (stateA + 13) % 128
                return false
            }
            // Compares wrapped strings with Kotlin's null-aware equality.
            return text == other.text
        }

        override fun hashCode(): Int {
            stateB = (stateA + 109) % 128
            val current = text
            val hash: Int
            // A null text hashes to 0, so hashing stays consistent with equals.
            if (current != null) {
                hash = current.hashCode()
                stateB = (stateA + 71) % 128
            } else {
                hash = 0
            }
            return hash
        }

        override fun toString(): String {
            val result = decrypt(
                (Color.rgb(0, 0, 0) + 16777216).toChar(),
                (Process.myTid() shr 22) + 18,
                (Process.getThreadPriority(0) + 20) shr 6
            ).intern() + text + ")"
            val step = stateA + 45
            stateB = step % 128
            if (step % 2 != 0) {
                (null as Array<Any?>?)!!.size
            }
            return result
        }

        companion object {
            private var stateA = 1
            private var stateB = 0
            /**
             * Source table for decrypt; it must hold at least start plus length entries.
             */
            private var key = charArrayOf()
            private var mask = 966540194444181973L

            // Rebuilds an encoded string from a slice of the key table
            private fun decrypt(
                seed: Char,
                length: Int,
                start: Int
            ): String {
                stateB = (stateA + 29) % 128
                val result = CharArray(length)
                var index = 0
                while (index < length) {
                    val step = stateB + 83
                    stateA = step % 128
                    if (step % 2 != 0) {
                        // On this path each output character is the key entry at start + index,
                        // xored with index times the mask and with the seed, truncated to 16 bits.
                        result[index] = (key[start + index].code.toLong() xor (index * mask) xor seed.code.toLong())
                            .toInt().toChar()
                        index++
                        continue
                    }
                    result[index] = ((key[start + index].code.toLong() or (index / mask)) + seed.code)
                        .toInt().toChar()
                    index += 17
                }
                return String(result)
            }
        }
    }
}
