/*
 * Checks a string's size: only eight-character input can pass, and whether it does depends on the
 * shared companion counters, which each call steps.
 */
package o

import support.ValidationType
import support.Validator

class KeywordEventSource : Validator<ValidationType> {

    override fun validate(s: String): Pair<Boolean, ValidationType> {

        cursor = (index + 35).rem(128)

        var result = false

        /* The check only passes for eight characters */
        if (s.length == 8) {

            val next = cursor + 25

            index = next.rem(128)

            // index starts at 1 and stays odd, because odd plus 35 plus 25 is odd and mod 128
            // keeps it so. An eight-character string therefore passes: from index 1, cursor is 36,
            // next is 61, index becomes 61 and result is true.
            result = next.rem(2) != 0
        }

        return Pair(
            result,
            ValidationType.SIZE
        )
    }

    private fun decode(cs: CharArray, i: Int): String {

        cursor = (index + 39).rem(128)

        val charArray = CharArray(cs.size)

        for (k in cs.indices) {

            /* key == -987843136802026319 */
            charArray[k] = ((cs[k].code xor (k * i)).toLong() xor key).toInt().toChar()

            cursor = (index + 115).rem(128)
        }

        return String(charArray)
    }

    companion object {

        private const val key = -987843136802026319L

        /* Counters that are stepped on every call */
        private var index = 1

        private var cursor = 0
    }
}
