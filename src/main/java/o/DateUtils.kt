package o

import app.DateComparator
import java.util.Date

/** Calendar-day checks on dates, in the device's time zone (answered by [DateComparator]). */
class DateUtils {

    companion object {

        /** Today's day key, yyyy-MM-dd (see [DateFormatter]). */
        @JvmStatic
        fun today(): String = DateFormatter.format(Date())

        /** Whether date falls on today's calendar day. */
        @JvmStatic
        fun isToday(date: Date): Boolean = DateComparator.isToday(date)

        /** Whether date and otherDate fall on the same calendar day. */
        @JvmStatic
        fun isSameDay(date: Date, otherDate: Date): Boolean = DateComparator.isSameDay(date, otherDate)

        /** Whether date lies after now. */
        @JvmStatic
        fun isDateAfterToday(date: Date): Boolean = DateComparator.isAfterToday(date)
    }
}
