/*
 * Holds a list of warnings read from the JSON key "warnings". Equality and hashing depend only on
 * that list. The string form joins a prefix built by decode, the list's own text and a closing
 * parenthesis. Decode copies a slice of the shared character table, then applies the steps its
 * flags and parameters select, in a fixed order.
 */
package o

import com.google.gson.annotations.SerializedName
import java.util.LinkedList

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, and
 * an instance built without this key keeps an empty LinkedList.
 */
class AccountDetails2(@SerializedName("warnings")
                      val warnings: List<Warning> = LinkedList()) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountDetails2) return false
        // List equality compares element by element and order matters, so the same warnings in a
        // different order are unequal.
        return warnings == AccountDetails2::class.java.cast(other).warnings
    }

    override fun hashCode(): Int {
        return warnings.hashCode()
    }

    override fun toString(): String {
        return decode(byteArrayOf(), false, intArrayOf()).intern() + warnings + ")"
    }

    companion object {

        private var charTable = charArrayOf()

        // Rebuilds a string from a slice of the character table: optional bit expansion, rotation, reversal and shift.
        private fun decode(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
            // The parameter array is read as start, length, shift and rotation, so fewer than four
            // entries throws ArrayIndexOutOfBoundsException.
            var start = params[0]
            var length = params[1]
            var shift = params[2]
            var rotation = params[3]
            var chars = CharArray(length)
            charTable.copyInto(chars, 0, start, start + length)
            if (flags != null) {
                var expanded = CharArray(length)
                var previous = 0
                for (index in 0 until length) {
                    if (flags[index].toInt() != 1) {
                        // Each output is twice the input code plus the flag bit, minus the
                        // previous output: codes 65 then 70 with flags 0 and 1 give 130, then 141
                        // - 130 = 11.
                        expanded[index] = ((chars[index].code shl 1) - previous).toChar()
                    } else {
                        expanded[index] =
                            ((chars[index].code shl 1) + 1 - previous).toChar()
                    }
                    previous = expanded[index].code
                }
                chars = expanded
            }
            if (rotation > 0) {
                var copy = chars.copyOf(length)
                var split = length - rotation
                // These two copies move the first rotation chars to the end, so "abcde" with
                // rotation 2 becomes "cdeab"; a rotation above length makes split negative and
                // throws.
                copy.copyInto(chars, split, 0, rotation)
                copy.copyInto(chars, 0, rotation, rotation + split)
            }
            if (reverse) {
                var reversed = CharArray(length)
                for (index in 0 until length) {
                    reversed[index] =
                        chars[length - index - 1]
                }
                chars = reversed
            }
            if (shift > 0) {
                var index = 0
                while (index < length) {
                    chars[index] = (chars[index].code - params[2]).toChar()
                    index++
                }
            }
            return String(chars)
        }
    }

}
