package o

import java.text.NumberFormat
import java.util.Locale

/**
 * Formats the overdraft (LIS) detail values as Brazilian currency; a missing value is left out.
 */
object LisDetailsFormatter {

    @JvmStatic
    fun format(details: Map<String, Double?>): Map<String, String> {
        val currency = NumberFormat.getCurrencyInstance(Locale("pt", "BR"))
        val formatted = LinkedHashMap<String, String>()
        for ((key, value) in details) {
            if (value != null) {
                formatted[key] = currency.format(value)
            }
        }
        return formatted
    }
}
