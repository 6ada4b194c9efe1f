/*
 * Routes a selection to the activity: position 0 calls onSelectionReset, position 1 calls
 * onSelectionChosen, and any other position does nothing.
 */
package support

import android.view.View
import br.com.daldadex.feature.wire.transfer.app.confirm.view.ConfirmActivity

/**
 * Concrete [support.SelectionListener] that routes decisions.
 */
class ConfirmSelectionHandler(
    private val activity: ConfirmActivity
) : SelectionListener {

    override fun onSelection(view: View, position: Int, interest: SelectionInterest) {
        when (position) {
            0 -> activity.onSelectionReset(position, interest)
            1 -> activity.onSelectionChosen(position, interest)
            else -> Unit
        }
    }
}
