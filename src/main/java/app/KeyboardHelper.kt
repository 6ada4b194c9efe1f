package app

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Hides the soft keyboard from the window of the focused view.
 */
object KeyboardHelper {

    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        hideKeyboard(activity.currentFocus ?: activity.window.decorView)
    }

    @JvmStatic
    fun hideKeyboard(view: View?) {
        if (view == null) return
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
