package o

import android.view.View

class AccessibilityAnnouncer(viewToFocus: View, private val msg: String) : Runnable {
    private val view = viewToFocus

    override fun run() {
        announce(view, msg)
    }

    private fun announce(view: View?, s: String) {
        view?.announceForAccessibility(s)
    }
}
