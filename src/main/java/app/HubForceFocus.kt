/*
 * A Runnable that makes the given view focusable, also in touch mode, requests focus for it and
 * sends a focused accessibility event; a null view is skipped. Each step sets a slot in a shared
 * boolean array, loaded lazily from CoverageProbes, recording which statements ran.
 */
package app

import android.view.View
import support.CoverageProbes
import android.view.accessibility.AccessibilityEvent

class HubForceFocus(view: View) : Runnable {

    private val view: View

    init {
        val coverageFlags = coverageFlags()
        coverageFlags[9] = true
        this.view = view
        coverageFlags[10] = true
    }

    override fun run() {
        val coverageFlags = coverageFlags()
        forceFocus(view)
        coverageFlags[0] = true
    }

    private fun forceFocus(view: View?) {
        val coverageFlags = coverageFlags()
        if (view == null) {
            coverageFlags[1] = true
        } else {
            coverageFlags[2] = true
            // Both focusable flags are set first, because requestFocus has no effect on a view
            // that cannot take focus.
            view.setFocusable(true)
            coverageFlags[3] = true
            view.setFocusableInTouchMode(true)
            coverageFlags[4] = true
            view.requestFocus()
            coverageFlags[5] = true
            // Announces the new focus to accessibility services, such as screen readers.
            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            coverageFlags[6] = true
        }
        coverageFlags[7] = true
    }

    companion object {

        /**
         * One array for all instances, created on first use with 11 slots, indices 0 to 10.
         */
        private var coverage: BooleanArray? = null

        // Lazily loads this class's coverage probe flags.
        private fun coverageFlags(): BooleanArray {
            val out = coverage
            if (out != null) {
                return out
            }
            val created = CoverageProbes.getProbes(-3629404887219246214L, "br/com/daldadex/feature/hub/core/platform/base/HubForceFocus", 11)
            coverage = created
            return created
        }
    }
}
