/*
 * Hides the soft keyboard for a view's window through the input method manager; the fragment
 * variant does nothing without a view or activity.
 */
package o

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

fun Fragment.hideKeyboard() {
    val view = view ?: return
    val activity = activity ?: return
    activity.hideKeyboard(view)
}

fun Context.hideKeyboard(view: View) {
    val inputMethodManager =
        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}
