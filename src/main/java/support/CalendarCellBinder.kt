/*
 * Contract for filling a calendar cell view from a given date.
 */
package support

import com.daldadex.componentesui.calendar.cell.CalendarCellView

import java.util.Date

interface CalendarCellBinder {
    fun bind(
        calendarCellView: CalendarCellView,
        date: Date
    )
}
