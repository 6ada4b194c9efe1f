/*
 * Declares a single-method source from which callers obtain the current Calendar.
 */
package app

import java.util.Calendar

internal interface CalendarProvider {
    fun currentCalendar(): Calendar
}
