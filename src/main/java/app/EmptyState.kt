/*
 * Wraps one boolean flag as a value object whose equality, hash and text depend on that flag. Each
 * member first advances the two shared companion counters and uses their parity to choose between
 * returning a result and throwing. The counters are static, so a call on one instance changes the
 * outcome of the next call on every other instance.
 */
package app

import support.CharCipher
import android.view.ViewConfiguration

internal class EmptyState(private val flag: Boolean = false) {

    val isEmpty: Boolean
        get() {
            // Starting from index 0 and mark 1, first is 37 and second is 78, which is even, so
            // the flag is returned.
            val first = index + 37
            mark = first % 128
            val value = flag
            val second = mark + 41
            index = second % 128

            return if (second % 2 == 0) {
                value
            } else
                throw NullPointerException()
        }

    override fun equals(other: Any?): Boolean {
        val first = mark + 31
        index = first % 128

        if (first % 2 != 0) {
            throw NullPointerException()
        } else if (this === other) {
            return true
        }

        if (other !is EmptyState) {
            val next = index + 89
            mark = next % 128

            return false
        } else if (flag != other.flag) {
            val next = index + 99
            mark = next % 128

            return next % 2 == 0
        }

        return true
    }


    override fun hashCode(): Int {
        val first = mark + 31
        index = first % 128

        if (first % 2 != 0) throw ArithmeticException("/ by zero")

        // The hash is 1 for a true flag and 0 for false, which agrees with equals comparing the
        // flags.
        val flagInt = if (flag) 1 else 0

        val next = mark + 67
        index = next % 128

        return if (next % 2 != 0)
            throw NullPointerException()
        else
            flagInt
    }

    override fun toString(): String {
        // Appends the flag and a closing parenthesis to the decoded prefix. The shift by 24 keeps
        // only the top byte of the maximum drawing cache size as the cipher argument.
        val string = decodeString(charArrayOf(), ViewConfiguration.getMaximumDrawingCacheSize() shr 24).intern() + flag + ")"

        val step = index + 57
        mark = step % 128

        return if (step % 2 != 0) {
            string
        } else
            throw ArithmeticException("/ by zero")
    }

    companion object {
        private var key = -4524612093889340232L

        // Rolling counters whose parity selects the branch taken in each member
        private var index = 0
        private var mark = 1

        private fun decodeString(cs: CharArray, i: Int): String {
            val first = mark + 5
            index = first % 128
            val chars: CharArray
            var position: Int
            // The parity of first decides whether the extra XOR pass starts at char 3 or char 4 of
            // the CharCipher output.
            if (first % 2 != 0) {
                chars = CharCipher.decode(key, cs, i)
                position = 3
            } else {
                chars = CharCipher.decode(key, cs, i)
                position = 4
            }
            while (position < chars.size) {
                val step = index + 63
                mark = step % 128

                val mixed = (chars[position].code xor chars[position % 4].code).toLong()
                // Each remaining char is XORed with one of the first four chars and with (position
                // - 4) * key, then truncated back to a char.
                chars[position] = ((position - 4) * key xor mixed).toInt().toChar()
                position++
            }

            // The first four chars are dropped, so only the reworked tail is returned.
            val string = String(chars, 4, chars.size - 4)
            val last = mark + 67
            index = last % 128

            return string
        }
    }

}
