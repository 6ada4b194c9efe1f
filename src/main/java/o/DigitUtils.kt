/*
 * Character helpers for parsing numbers: whitespace tests, digit lookup that returns -1 for a
 * non-digit, and radix validation limited to 2..36.
 */
package o

object DigitUtils {

    @JvmStatic
    fun isWhitespaceOrSpace(char: Char): Boolean {
        return Character.isWhitespace(char) || Character.isSpaceChar(char)
    }

    @JvmStatic
    fun digitOf(char: Char, radix: Int): Int = Character.digit(char.code, radix)

    @JvmStatic
    fun checkRadix(radix: Int): Int {
        require(radix in 2..36) { "radix $radix was not in valid range ${IntRange(2, 36)}" }
        return radix
    }
}
