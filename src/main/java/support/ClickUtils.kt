package support

import android.view.View
import o.SafeClickListener

/**
 * Click listeners that ignore a second tap arriving before the first one is done with, so a
 * double tap does not start a flow twice.
 */
object ClickUtils {

    fun setOnSingleClickListener(view: View, onClick: (View) -> Unit) {
        view.setOnClickListener(SafeClickListener(onSafeClick = onClick))
    }
}
