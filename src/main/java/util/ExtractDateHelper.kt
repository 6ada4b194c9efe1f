package util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Reads the date of a voucher ("data_comprovante") that the vouchers' backend writes: year-month-day or
 * day/month/year, with or without the time. Null for a missing or unreadable text, never an exception.
 */
object ExtractDateHelper {

    private val PATTERNS = arrayOf("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", "dd/MM/yyyy HH:mm:ss", "dd/MM/yyyy")

    @JvmStatic
    fun parseDate(text: String?): Date? {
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

    /** Whether a voucher's date was read: a converted date is valid when there is one. */
    @JvmStatic
    fun isValidDate(date: Date?): Boolean = date != null
}
