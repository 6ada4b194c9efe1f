/*
 * Formats money values as text. A shared `Locale`, its `DecimalFormatSymbols` and a currency
 * `DecimalFormat` are built once when the object initializes, and every call reuses them.
 * `formatCurrency` and `formatPlain` build a fresh pattern-based `DecimalFormat` per call.
 * `formatBigDecimal` first rewrites the shared `currencyFormat` through `configureCurrency` and
 * then formats with it, so its settings carry over between calls. `decode` turns slices of
 * `KeyChars` into strings, and it needs `KeyInit` to have run first.
 */
package app

import android.graphics.Color
import android.text.TextUtils
import android.view.ViewConfiguration
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

object CurrencyFormatter {
    /**
     * Read only by `decode`; empty until `KeyInit` fills it, which is why `init` calls `KeyInit`
     * before decoding the locale parts.
     */
    private var KeyChars:CharArray = charArrayOf()
    private var Key:Long = 0L
    // counterA stays odd and counterB even, so the NullPointerException branches are never taken
    private var counterA = 0
    private var counterB = 0
    /**
     * Fixed once at init, together with `symbols` and `currencyFormat`, which are both derived
     * from it.
     */
    private val locale: Locale
    private val symbols: DecimalFormatSymbols
    private val currencyFormat: DecimalFormat
    init {
        KeyInit()
        counterA = 1
        locale = Locale(
            decode(
                (9503 - Color.argb(0, 0, 0, 0)).toChar(), TextUtils.getTrimmedLength("") + 2, 
                -1 - TextUtils.lastIndexOf("", '0', 0)
            ).intern(), 
            decode(
                (10810 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(), 2 - (ViewConfiguration.getDoubleTapTimeout() shr 16), 
                (ViewConfiguration.getScrollBarSize() shr 8) + 2
            ).intern()
        )
        symbols = DecimalFormatSymbols(locale)
        currencyFormat = NumberFormat.getCurrencyInstance(locale) as DecimalFormat
        // With `counterB` still 0, `next` is 73 (odd), so `counterA` becomes 73 and `counterB`
        // becomes (73 + 11) % 128 = 84.
        val next = counterB + 73
        counterA = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        counterB = (counterA + 11) % 128
    }
    
    /**
     * Mutates the shared `currencyFormat`. True sets the "R$ " positive prefix and the "R$ -"
     * negative prefix. False clears the positive prefix and the currency symbol. Both branches set
     * '.' as grouping separator.
     */
    private fun configureCurrency(isPositive: Boolean) {
        val decimalSeparators = currencyFormat

        if (isPositive) {
            counterA = (counterB + 39) % 128
            decimalSeparators.negativePrefix = "R\$ -"
            decimalSeparators.negativeSuffix = ""
            decimalSeparators.positivePrefix = "R\$ "
        } else {
            decimalSeparators.positivePrefix = ""
        }

        // The getter hands back a copy, so the edits only take effect once it is assigned back
        // below.
        val decimalFormatSymbols = decimalSeparators.decimalFormatSymbols
        if (!isPositive) {
            decimalFormatSymbols.currencySymbol = ""
        }
        decimalFormatSymbols.groupingSeparator = '.'
        decimalSeparators.decimalFormatSymbols = decimalFormatSymbols
        val next = counterA + 67
        counterB = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }
    
    fun formatCurrency(value: Double): String {
        // At least one integer digit and exactly two fraction digits. For example, 0.5 gives "R$
        // 0", the locale's decimal separator, then "50".
        val format = DecimalFormat("R\$ ###,###,##0.00", symbols).format(value)
        val next = counterA + 33
        counterB = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return format
    }

    fun formatPlain(value: Double): String {
        val format = DecimalFormat("###,###,##0.00", symbols).format(value)
        counterA = (counterB + 47) % 128
        return format
    }

    /**
     * The prefixes used depend on the `discount` flag, because `configureCurrency` runs first and
     * rewrites the shared `currencyFormat`.
     */
    fun formatBigDecimal(decimal: BigDecimal, discount: Boolean): String {
        val formatCurrency: String
        counterA = (counterB + 9) % 128
        configureCurrency(discount)
        // Negative values are formatted as their absolute value, converted to `Double`, behind a
        // decoded prefix instead of the format's own negative prefix.
        if (decimal.compareTo(BigDecimal.ZERO) < 0) {
            formatCurrency = decode(
                (8166 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(), 2 - Color.blue(0),
                4 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
            ).intern() + this.currencyFormat.format(
                Math.abs(
                    decimal.toDouble()
                )
            )
        } else {
            formatCurrency = currencyFormat.format(decimal)
            counterA = (counterB + 85) % 128
        }
        return formatCurrency
    }
    
    /**
     * Each output char is `KeyChars[offset + index]` XOR (`index` × `Key`) XOR `key`, truncated to
     * 16 bits. `offset + length` must not exceed the six entries in `KeyChars`.
     */
    private fun decode(key: Char, length: Int, offset: Int): String {
        counterA = (counterB + 97) % 128
        val chars = CharArray(length)
        var index = 0
        while (index < length) {
            counterB = (counterA + 45) % 128
            chars[index] =
                (KeyChars[offset + index].code.toLong() xor (index * Key) xor key.code.toLong()).toInt().toChar()
            index++
        }
        return String(chars)
    }
    private fun KeyInit() {
        KeyChars = charArrayOf(
            '\u256f', '\u9735', '\u2a78', '\u9836', '\u1fca', 
            '\uad99'
        )
        Key = -2831493952619564450
    }
}
