package o

import com.daldadex.componentesui.calendar.cell.CalendarCellView

/**
 * Builds the content views of a calendar cell inside the cell that it is given.
 */
interface CalendarCellContentFactory {
    fun createContent(parent: CalendarCellView)
}
