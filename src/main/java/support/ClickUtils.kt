package support

import android.os.SystemClock
import android.view.View

/**
 * Click listeners that ignore a second tap arriving before the first one is done with, so a
 * double tap does not start a flow twice.
 */
object ClickUtils {

    private const val MIN_CLICK_INTERVAL_MILLIS = 1000L

    fun setOnSingleClickListener(view: View, onClick: (View) -> Unit) {
        var lastClickAt = 0L
        view.setOnClickListener { clicked ->
            val now = SystemClock.elapsedRealtime()
            if (now - lastClickAt >= MIN_CLICK_INTERVAL_MILLIS) {
                lastClickAt = now
                onClick(clicked)
            }
        }
    }
}
