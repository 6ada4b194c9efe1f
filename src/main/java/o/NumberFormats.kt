package o

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import support.CommonUtils

/**
 * Number formats in Brazilian Portuguese. Each call builds a new format, as formats aren't thread-safe
 * and callers change them (fraction digits).
 */
object NumberFormats {

    private val LOCALE = Locale("pt", "BR")

    /** An amount in reais with its symbol, as R$ 1.234,56. */
    @JvmStatic
    fun currency(): DecimalFormat = NumberFormat.getCurrencyInstance(LOCALE) as DecimalFormat

    /** A number with two decimals and no symbol, as 1.234,56: a copy of support.CommonUtils.moneyFormatter. */
    @JvmStatic
    fun decimal(): DecimalFormat = CommonUtils.moneyFormatter.clone() as DecimalFormat

    /** The amount of a payment, in reais with its symbol. */
    @JvmStatic
    fun amountFormat(): DecimalFormat = currency()

    object Holder {

        /** A plain number with the locale's grouping and decimal separators. */
        @JvmStatic
        fun numberFormat(): NumberFormat = NumberFormat.getNumberInstance(LOCALE)
    }
}
