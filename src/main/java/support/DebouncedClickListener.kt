/*
 * Forwards a click to onDebouncedClick only when more than CLICK_DELAY milliseconds have passed
 * since the previous click.
 */
package support

import android.os.SystemClock
import android.view.View

abstract class DebouncedClickListener : View.OnClickListener {
    private var lastClickTime: Long = 0

    abstract fun onDebouncedClick(v: View?)

    override fun onClick(v: View?) {
        val currentClickTime = SystemClock.elapsedRealtime()
        if (currentClickTime - lastClickTime > CLICK_DELAY) {
            onDebouncedClick(v)
        }
        // This runs even for suppressed clicks, so tapping every 300 ms stays blocked after the
        // first tap.
        lastClickTime = currentClickTime
    }

    companion object {

        const val CLICK_DELAY = 500L
    }
}
