package support

import java.util.Calendar
import java.util.Date

/**
 * Returns:
 * `true` if two given Calendar are the same day of year.
 * `false` in another case.
 */
fun Calendar.isSameDay(other: Calendar): Boolean {
    return this.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR) &&
            this.get(Calendar.YEAR) == other.get(Calendar.YEAR)
}

/**
 * Returns:
 * `true` if the given Calendar and Date are the same day of year.
 * `false` in another case.
 */
fun Calendar.isSameDay(other: Date): Boolean {
    val otherCalendar: Calendar = Calendar.getInstance()
    otherCalendar.time = other
    return this.isSameDay(otherCalendar)
}

/**
 * Returns:
 * `true` if two given Date are the same day of year.
 * `false` in another case.
 */
fun Date.isSameDay(other: Date): Boolean {
    val thisCalendar: Calendar = Calendar.getInstance()
    thisCalendar.time = this
    return thisCalendar.isSameDay(other)
}

/**
 * Returns:
 * `true` if two given Calendar are the same month of the same year.
 * `false` in another case.
 */
fun Calendar.isSameMonth(other: Calendar): Boolean {
    return this.get(Calendar.MONTH) == other.get(Calendar.MONTH) &&
            this.get(Calendar.YEAR) == other.get(Calendar.YEAR)
}

/**
 * Returns:
 * `true` if the given Calendar and Date are the same month of the same year.
 * `false` in another case.
 */
fun Calendar.isSameMonth(other: Date): Boolean {
    val otherCalendar: Calendar = Calendar.getInstance()
    otherCalendar.time = other
    return this.isSameMonth(otherCalendar)
}
