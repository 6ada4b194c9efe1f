/*
 * Builds a currency DecimalFormat for a fixed locale and then rewrites its sign prefixes, fraction
 * limit and separators. The currencyFormat getter calls currencyWith, which creates the locale's
 * currency instance and runs CurrencyPattern on it. Each object decodes its strings with its own
 * XOR key.
 */
package o

import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.widget.ExpandableListView
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

object MonetaryFormat : DecimalFormat() {
    /**
     * Each read builds a fresh format, so changes to a returned instance do not carry over to the
     * next read or to MonetaryFormat itself.
     */
    val currencyFormat: DecimalFormat
        get() = currencyWith(CurrencyPattern)

    /**
     * Function object handed to currencyWith; invoke just forwards to applyTo.
     */
    object CurrencyPattern : (DecimalFormat) -> Unit {
        override fun invoke(receiver: DecimalFormat) {
            applyTo(receiver)
        }

        fun applyTo(receiver: DecimalFormat) {
            receiver.negativePrefix = "-${decode(charArrayOf(), (Process.myTid() shr 22) + 51307).intern()} "
            // Clearing the suffix leaves the prefix as the only sign marker on negative amounts.
            receiver.negativeSuffix = ""
            receiver.positivePrefix = decode(charArrayOf(), 51355 - AndroidCharacter.getMirror('0').code).intern() + decode(charArrayOf(), (Process.myPid() shr 22) + 7057).intern()
            // Capping at two also lowers the minimum fraction digits if the locale's minimum was
            // higher.
            receiver.maximumFractionDigits = 2

            // getDecimalFormatSymbols() returns a copy, so it has to be set back
            val symbols = receiver.decimalFormatSymbols
            with(symbols) {
                currencySymbol = decode(charArrayOf(), 51306 - TextUtils.indexOf("", '0')).intern()
                // Sets '.' for grouping and ',' for decimals, so the digits of 1234.56 come out
                // with ',' before the 56.
                groupingSeparator = 46.toChar()
                monetaryDecimalSeparator = 44.toChar()
            }
            receiver.decimalFormatSymbols = symbols
        }

        // XORs each char with its index times key, then with keyLong, keeping the low 16 bits; the
        // output has the input's length.
        private fun decode(chars: CharArray, key: Int): String {
            return buildString(chars.size) {
                repeat(chars.size) { append(((chars[it].code xor (it * key)).toLong() xor keyLong).toInt().toChar()) }
            }
        }

        private val keyLong = -5580301657142913432L
    }

    // Creates a currency format for a fixed locale and applies the given setup to it.
    private fun currencyWith(it: (DecimalFormat) -> Unit): DecimalFormat {
        // The cast throws ClassCastException if the locale's currency instance is not a
        // DecimalFormat.
        return (NumberFormat.getCurrencyInstance(Locale(decode(charArrayOf(), 33149 - ExpandableListView.getPackedPositionGroup(0L)).intern(), decode(charArrayOf(), View.MeasureSpec.getSize(0) + 33923).intern())) as DecimalFormat).apply { it.invoke(this) }
    }

    private fun decode(chars: CharArray, key: Int): String {
        return buildString(chars.size) {
            repeat(chars.size) { append(((chars[it].code xor (it * key)).toLong() xor keyLong).toInt().toChar()) }
        }
    }

    private val keyLong = 9046871055956956637L
}
