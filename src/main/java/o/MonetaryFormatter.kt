package o

import java.math.BigDecimal

/**
 * Writes and reads the amount typed in the monetary bottom sheets: the same two-decimal grouping that
 * o.MonetaryTextWatcher writes (12.345,67), read back by its digits as cents.
 */
object MonetaryFormatter {

    fun format(value: Double): String = NumberFormats.decimal().format(BigDecimal.valueOf(value))

    fun toDouble(text: String?): Double {
        val digits = text.orEmpty().filter { it.isDigit() }
        return if (digits.isEmpty()) 0.0 else BigDecimal(digits).movePointLeft(2).toDouble()
    }
}
