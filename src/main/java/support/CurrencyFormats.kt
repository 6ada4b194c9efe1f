package support

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

/**
 * The money formats of the finance screens, in Brazilian reais: one to show ("R$ 1.234,56") and one
 * for screen readers, which read the amount followed by the currency's name ("1.234,56 reais").
 */
object CurrencyFormats {

    private val brazil = Locale("pt", "BR")

    fun currency(): NumberFormat = NumberFormat.getCurrencyInstance(brazil)

    fun spokenCurrency(): NumberFormat = DecimalFormat("#,##0.00 'reais'", DecimalFormatSymbols(brazil))
}
