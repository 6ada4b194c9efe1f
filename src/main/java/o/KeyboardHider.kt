/*
 * Hides the soft keyboard for the window that holds the given view.
 */
package o

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardHider {

    fun hideKeyboard(context: Context, view: View) {
        val inputMethodManager = context.getSystemService("input_method") as InputMethodManager
        // Flag 0 adds no extra hide conditions.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
