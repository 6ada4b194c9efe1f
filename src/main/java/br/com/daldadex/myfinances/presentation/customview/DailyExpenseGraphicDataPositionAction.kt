/*
 * Action that, when invoked, moves a daily expense graphic's selection to a stored position and
 * records that choice with the graphic's tracker.
 */
package br.com.daldadex.myfinances.presentation.customview

import androidx.recyclerview.widget.RecyclerView

internal class DailyExpenseGraphicDataPositionAction(
    private val position: Int,
    private val graphic: DailyExpenseGraphic,
    private val holder: RecyclerView.ViewHolder
) :
    () -> Unit {
    override fun invoke() {
        // A negative position, such as -1, makes the call do nothing.
        if (position >= 0) {
            DailyExpenseGraphic.select(
                graphic, DailyExpenseGraphic.selectedPosition(graphic),
                position
            )
            // The adapter position is read when the action runs, not when it was built.
            DailyExpenseGraphic.updateSelection(graphic, holder.adapterPosition)
            graphic.tracker.track("position", position)
        }
    }
}
