/*
 * Single-method callback that receives a calendar cell view, which may be null.
 */
package o

import com.daldadex.componentesui.calendar.cell.CalendarCellView

interface CellDrawnListener {
    fun onCellDrawn(cellView: CalendarCellView?)
}
