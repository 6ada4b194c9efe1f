/*
 * Hides the soft keyboard, using the decor view when nothing has focus.
 */
package app

import android.app.Activity
import o.KeyboardHider

fun Activity.hideKeyBoard() {
    KeyboardHider.hideKeyboard(this, currentFocus ?: window.decorView)
}
