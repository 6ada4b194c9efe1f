/*
 * Holds one day's state for a month grid. Date, month membership, today flag, highlight flag and
 * integer value are fixed when the cell is built, while selection, selectability and range state
 * change through setters. The getters return the stored values without computing anything.
 */
package app

import java.util.Date
import support.RangeState

class CalendarCell(
    private val date: Date,
    private val isCurrentMonth: Boolean,
    private var isSelectable: Boolean,
    private var isSelected: Boolean,
    private val isToday: Boolean,
    private var isHighlighted: Boolean,
    private val value: Int,
    private var estadoIntervalo: RangeState?
) {

    fun getDate(): Date {
        return date
    }

    fun isCurrentMonth(): Boolean {
        return isCurrentMonth
    }

    /**
     * This does not check isSelectable, so callers must consult it before selecting a cell.
     */
    fun setSelected(selected: Boolean) {
        this.isSelected = selected
    }

    fun isSelected(): Boolean {
        return isSelected
    }

    fun isToday(): Boolean {
        return isToday
    }

    fun isHighlighted(): Boolean {
        return isHighlighted
    }

    fun getValue(): Int {
        return value
    }

    /**
     * Passing null clears the range state.
     */
    fun setRangeState(estadoIntervalo: RangeState?) {
        this.estadoIntervalo = estadoIntervalo
    }

    fun getRangeState(): RangeState? {
        return estadoIntervalo
    }

    fun isSelectable(): Boolean {
        return isSelectable
    }

    fun setSelectable(isSelectable: Boolean) {
        this.isSelectable = isSelectable
    }

    /**
     * Lists all eight fields, with an unset range state shown as null.
     */
    override fun toString(): String {
        return ("CelulaMensal{" +
                "date=" + date +
                ", value=" + value +
                ", isCurrentMonth=" + isCurrentMonth +
                ", isSelected=" + isSelected +
                ", isToday=" + isToday +
                ", isSelectable=" + isSelectable +
                ", isHighlighted=" + isHighlighted +
                ", estadoIntervalo=" + estadoIntervalo +
                '}')
    }
}
