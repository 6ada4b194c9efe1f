/*
 * Fills a calendar cell with a themed TextView, adds it to the cell, and passes it to setDiaDoMes.
 */
package o

import android.view.ContextThemeWrapper
import android.widget.TextView

import com.daldadex.componentesui.calendar.cell.CalendarCellView

class DefaultCalendarCellContentFactory : CalendarCellContentFactory {

    override fun createContent(parent: CalendarCellView) {
        val calendarCell = ContextThemeWrapper(
            parent.context,
            R.style.CalendarioCelula_Data
        )
        TextView(calendarCell).apply {
            // The text view copies the cell's pressed and selected state, so the cell's state
            // drives how the text is drawn.
            isDuplicateParentStateEnabled = true
            parent.addView(this)
            parent.setDiaDoMes(this)
        }
    }
}
