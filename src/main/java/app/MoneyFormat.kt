package app

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import o.NumberFormats

/** Amounts of money in reais, written as the currency symbol and the number apart ("R$", "1.234,56"). */
class MoneyFormat {

    companion object {

        private val LOCALE = Locale("pt", "BR")

        /** The symbol of the real, "R$". */
        @JvmStatic
        fun getCurrencySymbol(): String = Currency.getInstance(LOCALE).getSymbol(LOCALE)

        /** A new format of the number alone, with two decimals ("1.234,56"); NumberFormat isn't thread-safe. */
        @JvmStatic
        fun getNumberFormat(): NumberFormat = NumberFormats.decimal()
    }
}
