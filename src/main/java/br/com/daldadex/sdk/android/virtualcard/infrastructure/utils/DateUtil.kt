/*
 * Joins a card's expiration date and hour strings, parses the result into a Calendar through
 * getDateByPattern, and getFormattedCalendarDate turns that Calendar back into text with the
 * shared simpleDateFormat. A failed parse is logged and comes back as null from both public
 * formatting calls.
 */
package br.com.daldadex.sdk.android.virtualcard.infrastructure.utils

import android.text.TextUtils
import android.view.KeyEvent
import br.com.daldadex.sdk.android.virtualcard.infrastructure.log.Logger
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtil {
    private const val PATTERN_DUE_DATE = "yyyy-MM-ddHH:mm"

    private val xorKey: Long = 1642834046964391726L

    /**
     * Built once when the object initializes, with its pattern taken from decrypt; every call to
     * getFormattedCalendarDate reuses this one instance.
     */
    private val simpleDateFormat: SimpleDateFormat =
        SimpleDateFormat(decrypt(charArrayOf(), TextUtils.indexOf("", "", 0, 0) + 13217).intern())

    // Each char is XORed with its index times the key and with the shared long key.
    private fun decrypt(chars: CharArray, key: Int): String {
        val result = CharArray(chars.size)
        for (index in chars.indices) {
            result[index] = ((chars[index].code xor (index * key)).toLong() xor xorKey).toInt().toChar()
        }
        return String(result)
    }

    @Throws(ParseException::class)
    fun getDateByPattern(date: String, pattern: String, locale: Locale): Date {
        // Throws ParseException when the text does not match the pattern. SimpleDateFormat is
        // lenient by default, so out-of-range fields roll over instead of failing.
        val d: Date = SimpleDateFormat(pattern, locale).parse(date)
        return d
    }

    fun getFormattedCalendar(cardDateExpiration: String, cardHourExpiration: String): Calendar? {
        val c: Calendar = Calendar.getInstance()
        try {
            // Date and hour are joined with no separator, so the pattern must cover both parts as
            // one string.
            c.time = getDateByPattern(
                cardDateExpiration + cardHourExpiration,
                decrypt(charArrayOf(), 2729 - (KeyEvent.getMaxKeyCode() shr 16)).intern(),
                Constants.AppLocale.BR_APP_LOCALE
            )
        } catch (e: Exception) {
            // The exception message, both inputs and the locale are logged together, so the
            // failing input shows in the log.
            val logInfo = "${e.message}$cardDateExpiration$cardHourExpiration${Constants.AppLocale.BR_APP_LOCALE}"
            Logger.logError(decrypt(charArrayOf(), 44088 - TextUtils.indexOf("", '0', 0)).intern(), logInfo)
            // Any exception, not only ParseException, yields null here instead of propagating.
            return null
        }
        return c
    }

    fun getFormattedCalendarDate(cardDateExpiration: String, cardHourExpiration: String): String? {
        val formattedCalendar: Calendar? = getFormattedCalendar(cardDateExpiration, cardHourExpiration)
        if (formattedCalendar != null) {
            // Only reached when parsing succeeded; the parsed time is rendered again with the
            // shared formatter.
            return simpleDateFormat.format(formattedCalendar.time)
        }
        return null
    }
}
