package support

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The dates of the PFM statement's day headers: a day's key to compare days, the day at midnight, and the day
 * written long ("20 de dezembro", as the timeline writes its days) or short ("20/12").
 */
object DateFormatter {

    private val LOCALE = Locale("pt", "BR")

    /** The same day at midnight. */
    @JvmStatic
    fun normalize(date: Date): Date = DateHelper.normalize(date)

    /** The day key of date (yyyy-MM-dd). */
    @JvmStatic
    fun formatKey(date: Date): String = o.DateFormatter.format(date)

    @JvmStatic
    fun formatLong(date: Date): String = SimpleDateFormat("dd 'de' MMMM", LOCALE).format(date)

    @JvmStatic
    fun formatShort(date: Date): String = SimpleDateFormat("dd/MM", LOCALE).format(date)
}
