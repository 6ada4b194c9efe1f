package support

import android.view.View
import o.SafeClickListener

/**
 * Sets a click listener that ignores a second tap coming before SafeClickListener's interval is over, so a double
 * tap does not run the action twice.
 */
fun View.setOnAvoidDoubleClickListener(listener: View.OnClickListener) {
    setOnClickListener(SafeClickListener(onSafeClick = { listener.onClick(it) }))
}
