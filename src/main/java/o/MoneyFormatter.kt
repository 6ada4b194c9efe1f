package o

import java.text.NumberFormat
import java.util.Locale

/** Writes amounts of money in reais, as R$ 1.234,56. */
object MoneyFormatter {

    private val LOCALE = Locale("pt", "BR")

    /** A new currency format for reais (NumberFormat isn't thread-safe, so each caller gets its own). */
    @JvmStatic
    fun currencyFormat(): NumberFormat = NumberFormat.getCurrencyInstance(LOCALE)

    /** A new currency format for reais. */
    @JvmStatic
    fun getInstance(): NumberFormat = currencyFormat()

    /** value written in reais. */
    @JvmStatic
    fun formatMoney(value: Double): String = currencyFormat().format(value)
}
