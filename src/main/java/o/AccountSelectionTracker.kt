/*
 * Remembers one account view and counts clicks, which outside code can only raise one at a time.
 */
package o

import android.view.View

class AccountSelectionTracker {

    private lateinit var previousCheckedAccountView: View

    var connectedAccountView: View
        get() = previousCheckedAccountView
        set(value) {
            previousCheckedAccountView = value
        }

    var clickCount: Int = 0
        private set

    fun incrementClickCount() {
        clickCount++
    }
}
