/*
 * Formats numbers with symbols from a fixed locale, whose language and country come from
 * decodeChars. The characters pass through CharPairCipher two at a time, using the four key
 * fields.
 */
package o

import android.view.View
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object ReceiptSecurityResponse {

    private var cipherKeyThird: Char = '\u7889'
    private var cipherKeySecond: Char = '\u828f'
    private var cipherKeyFourth: Char = '\u802a'
    private var cipherKeyFirst: Char = '\u0f8c'

    private val locale = Locale(decodeChars(charArrayOf(), 2 - View.MeasureSpec.getMode(0)).intern(), decodeChars(charArrayOf(), 2 - View.MeasureSpec.getMode(0)).intern())
    private val symbols = DecimalFormatSymbols(locale)

    fun formatValue(value: Double) : String = DecimalFormat("", symbols).format(value)
    fun formatMoney(value: Double) : String {
        // Groups thousands and always shows exactly two decimals, with the separators taken from
        // symbols.
        val formatter = DecimalFormat("###,###,##0.00", symbols)
        return formatter.format(value)
    }

    private fun decodeChars(value: CharArray, drop: Int): String {
        val buffer = CharArray(value.size)
        val block = CharArray(2)

        var i = 0
        // Reads the input two characters at a time, so it must have an even length or value[i + 1]
        // goes out of bounds.
        while (i < value.size) {
            block[0] = value[i]
            block[1] = value[i + 1]

            CharPairCipher.decrypt(block, cipherKeyFirst, cipherKeySecond, cipherKeyThird, cipherKeyFourth)

            buffer[i] = block[0]
            buffer[i + 1] = block[1]
            i += 2
        }
        // Only the first drop characters of the decrypted buffer are returned.
        return String(buffer, 0, drop)
    }

}
