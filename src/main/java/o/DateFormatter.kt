package o

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Writes dates as text and reads them back. Without a pattern a date is written as its day key,
 * yyyy-MM-dd, the form the finance screens key their daily totals by and send in statement requests.
 */
object DateFormatter {

    private const val DAY_PATTERN = "yyyy-MM-dd"
    private val LOCALE = Locale("pt", "BR")

    /** The day key of date. */
    @JvmStatic
    fun format(date: Date): String = formatWith(DAY_PATTERN, date)

    /** date written with pattern. */
    @JvmStatic
    fun format(pattern: String, date: Date): String = formatWith(pattern, date)

    /** date written with pattern. */
    @JvmStatic
    fun formatWith(pattern: String, date: Date): String = SimpleDateFormat(pattern, LOCALE).format(date)

    /** The day key of the first day of date's month. */
    @JvmStatic
    fun monthKey(date: Date): String {
        val calendar = toCalendar(date)
        calendar.set(Calendar.DATE, 1)
        return format(calendar.time)
    }

    /** The day that key (yyyy-MM-dd) names, at its start; throws ParseException if key isn't one. */
    @JvmStatic
    fun parse(key: String): Calendar = toCalendar(SimpleDateFormat(DAY_PATTERN, LOCALE).parse(key)!!)

    /** A calendar set to date. */
    @JvmStatic
    fun toCalendar(date: Date): Calendar = Calendar.getInstance().apply { time = date }
}
