/*
 * Builds DecimalFormat instances and parses amount strings, all sharing one DecimalFormatSymbols
 * set made from a locale whose parts, like every other piece of literal text here, come from
 * decode. decode reads slices of the chars table. chars is declared before locale and symbols, so
 * it is assigned before their initializers call decode. classify and parseAmount compare or
 * rewrite their input against decoded text and never use the formats.
 */
package o

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object NumberFormatHelper {

    /**
     * Checks run in order and the first match wins, so input containing more than one decoded
     * piece gets the lowest code; null input and unmatched input both give 1.
     */
    fun classify(value: String?): Int {
        return when {
            value == null -> 1
            (value.contains(decode(null, true, intArrayOf()).intern())) -> 2
            (value.contains(decode(byteArrayOf(), false, intArrayOf()).intern())) -> 3
            (value.contains(decode(byteArrayOf(), false, intArrayOf()).intern())) -> 4
            else -> 1
        }
    }

    fun plainDecimalFormat(): DecimalFormat {
        return DecimalFormat("", symbols)
    }

    fun plainDecimalFormatAlt(): DecimalFormat {
        return DecimalFormat("", symbols)
    }

    /**
     * Groups integer digits in threes and always shows at least one integer digit and exactly two
     * fraction digits, so 1234567.5 gives 1, 234, 567 and 50 joined by the locale's separators,
     * and 0.004 gives 0 and 00.
     */
    fun moneyFormat(): DecimalFormat {
        return DecimalFormat("###,###,##0.00", symbols)
    }

    fun parseAmount(string: String): Double {
        if (string.isEmpty()) return decode(byteArrayOf(), false, intArrayOf()).intern().toDouble()

        return (string.replace(decode(byteArrayOf(), true, intArrayOf()).intern(), "").
            replace(decode(byteArrayOf(), false, intArrayOf()).intern(),
                decode(byteArrayOf(), true, intArrayOf()).intern())).toDouble()
    }

    private var chars: CharArray = charArrayOf()

    private val locale: Locale = Locale(decode(byteArrayOf(), false, intArrayOf()).intern(),
        decode(byteArrayOf(), false, intArrayOf()).intern())

    /**
     * Created once when the object initializes and shared by every format built here.
     */
    private val symbols: DecimalFormatSymbols = DecimalFormatSymbols(locale)

    // Decodes an obfuscated string literal taken from the shared character table.
    private fun decode(obj: ByteArray?, flip: Boolean, params: IntArray): String {
        // params must hold at least four entries (start in chars, length, a per-character
        // subtraction and a rotation count), and pos + len must lie within chars.
        val pos = params[0]
        val len = params[1]
        val shift = params[2]
        val off = params[3]

        var result = CharArray(len)
        System.arraycopy(chars, pos, result, 0, len)

        // With flags given, each output char is twice the table char plus its flag, minus the
        // previous output char: codes 3 and 5 with flags 1 and 0 give 7, then 10 - 7 = 3.
        if (obj != null) {
            val ca = CharArray(len)
            var base = '\u0000'

            for (i in 0 until len) {
                if (obj[i].toInt() == 1)
                    ca[i] = ((result[i].code shl 1) + 1 - base.code).toChar()
                else
                    ca[i] = ((result[i].code shl 1) - base.code).toChar()
                base = ca[i]
            }
            result = ca
        }

        // Rotates left by off, so len 5 with off 2 turns abcde into cdeab.
        if (off > 0) {
            val half = len - off
            val ca = CharArray(len)

            System.arraycopy(result, 0, ca, 0, len)
            System.arraycopy(ca, 0, result, half, off)
            System.arraycopy(ca, off, result, 0, half)
        }

        if (flip) {
            val ca = CharArray(len)
            (0 until len).forEach {
                ca[it] = result[len - it - 1]
            }
            result = ca
        }

        // The subtraction comes last, after rotation and reversal, so it applies to the final
        // character order.
        if (shift > 0) {
            for (i in 0 until len) {
                result[i] = result[i] - shift
            }
        }

        return String(result)
    }
}
