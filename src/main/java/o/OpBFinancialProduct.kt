/*
 * Models a closed set of financial product states as four singleton objects and one class that
 * carries a password string, which drives its equality and hashing. The class shares two counters
 * in its companion object, and its getter, equals, hashCode and toString update them as a side
 * effect. Branches guarded by the counters' parity can run only if counterA becomes odd or
 * counterB becomes even. toString builds its text with a private decode routine. That routine
 * copies a slice of a shared char table and then applies, in fixed order, unpacking, rotation,
 * reversal and a shift.
 */
package o

sealed class OpBFinancialProduct {
object GradientDnsDTO : OpBFinancialProduct()

class GradientCard0 constructor(password: String) : OpBFinancialProduct() {

    companion object {
        // Bookkeeping counters: counterA always stays even, counterB always stays odd.
        private var counterA: Int = 0
        private var counterB: Int = 1
        private var charTable: CharArray = charArrayOf()

        // Decodes a string from a slice of charTable: optional bit unpacking driven by
        // the flags, then rotation, optional reversal and a subtractive shift.
        private fun decode(
            data: ByteArray?,
            shouldReverse: Boolean,
            params: IntArray
        ): String {
            var index = 0
            // params is read by position as table offset, length, shift and rotation, so it needs
            // at least four entries.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            val table = charTable
            var chars = CharArray(length)
            // Copying into a new array keeps the in-place edits below from touching charTable.
            // offset plus length must stay within the table.
            System.arraycopy(table, offset, chars, 0, length)
            // Each char is unpacked against the previously unpacked one: doubled, plus one where
            // the flag byte is 1, minus the previous value. For example, previous 65 with source
            // 65 and flag 1 gives 130+1-65 = 66. data must be at least length long.
            if (data != null) {
                val unpacked = CharArray(length)
                var previous: Char = 0.toChar()
                var position = 0
                while (position < length) {
                    // The counter writes in this loop do not feed into the decoded chars.
                    counterA = (counterB + 49) % 128
                    if (data[position] == 1.toByte()) {
                        counterB = (counterA + 101) % 128
                        unpacked[position] = ((chars[position].code shl 1) + 1 - previous.code).toChar()
                        counterB = (counterA + 23) % 128
                    } else {
                        unpacked[position] = ((chars[position].code shl 1) - previous.code).toChar()
                    }

                    previous = unpacked[position]
                    ++position
                }

                chars = unpacked
            }

            // Moves the first rotation chars to the end, so length 5 with rotation 2 turns abcde
            // into cdeab. rotation must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }

            // Reversal runs after rotation, so swapping these two steps would produce a different
            // string.
            if (shouldReverse) {
                val reversed = CharArray(length)
                var position = 0

                while (position < length) {
                    reversed[position] = chars[length - position - 1]
                    ++position
                }
                chars = reversed
            }

            // Subtracts the shift from every char, so shift 3 turns 'd' into 'a'.
            if (shift > 0) {
                counterA = (counterB + 99) % 128

                while (index < length) {
                    counterA = (counterB + 51) % 128
                    chars[index] = (chars[index].code - params[2]).toChar()
                    index++
                    counterB = (counterA + 103) % 128
                }
            }

            return String(chars)
        }
    }

    private val passwordValue: String = password

    /**
     * Returns the stored constructor value unchanged. The counter writes are its only other
     * effect.
     */
    val password: String
        get() {
            counterA = (counterB + 101) % 128
            val value = passwordValue
            counterA = (counterB + 125) % 128
            return value
        }

    /**
     * Checks identity first, then type, then password text, so two distinct instances are equal
     * exactly when their passwords match.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other !is OpBFinancialProduct.GradientCard0) {
            counterA = (counterB + 67) % 128
            false
        } else if (this.passwordValue == other.passwordValue) {
            val i = counterB + 87
            counterA = i % 128
            // Unreachable while counterB stays odd.
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            true
        } else {
            counterB = (counterA + 93) % 128
            false
        }
    }

    override fun hashCode(): Int {
        counterA = (counterB + 45) % 128
        // Hashing the password alone keeps equal instances, which by equals have equal passwords,
        // at equal hash codes.
        val hash = this.passwordValue.hashCode()
        val i = counterA + 9
        counterB = i % 128
        // Unreachable while counterA stays even.
        if (i % 2 == 0) {
            31 / 0
        }

        return hash
    }

    override fun toString(): String {
        // The decoded text is interned before ")" is appended, and the concatenation creates a new
        // string on each call.
        val text = decode(
            data = byteArrayOf(),
            shouldReverse = true,
            params = intArrayOf()
        ).intern() + ")"
        counterB = (counterA + 121) % 128
        return text
    }
}

/**
 * Objects have one instance each, so they compare by identity and a when over the sealed class can
 * cover them exhaustively.
 */
object Data : OpBFinancialProduct()

object GradientCard1 : OpBFinancialProduct()

object PasswordRecovery : OpBFinancialProduct()

object CardSelected : OpBFinancialProduct()
}
