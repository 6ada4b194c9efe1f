package o

import com.daldadex.componentesui.calendar.cell.CalendarCellView

interface calcEntryCountIncludingStacks {
    fun onCellDrawn(cellView: CalendarCellView?)
}
