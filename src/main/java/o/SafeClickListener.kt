/*
 * Debounces clicks: a click within interval milliseconds of the last accepted one is dropped;
 * otherwise its time is recorded and onSafeClick runs.
 */
package o

import android.os.SystemClock
import android.view.View

class SafeClickListener(
    private val interval: Int = 1000,
    private val onSafeClick: (View) -> Unit
) : View.OnClickListener {
    private var lastClickTime: Long = 0
    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime < interval) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        onSafeClick(v)
    }
}
