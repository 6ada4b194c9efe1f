package util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Reads the dates that the search's backend writes (a statement release's "data_lancamento"):
 * year-month-day, or day/month/year. Null for a missing or unreadable text, never an exception.
 */
object DateParser {

    private val PATTERNS = arrayOf("yyyy-MM-dd", "dd/MM/yyyy")

    @JvmStatic
    fun parse(text: String?): Date? {
        if (text.isNullOrBlank()) {
            return null
        }
        for (pattern in PATTERNS) {
            val format = SimpleDateFormat(pattern, Locale("pt", "BR"))
            format.isLenient = false
            try {
                return format.parse(text.trim()) ?: continue
            } catch (e: ParseException) {
                // the next pattern
            }
        }
        return null
    }
}
