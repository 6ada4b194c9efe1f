/*
 * Routes back presses to the fragment's finishFlow while this callback stays enabled.
 */
package pelvetia

import androidx.activity.OnBackPressedCallback

class BackPressCallback(
    private val fragment: SharedDataFragment,
    enabled: Boolean
) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        fragment.finishFlow()
    }
}
