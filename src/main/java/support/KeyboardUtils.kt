/*
 * Shows the soft keyboard for a view and converts dp to whole pixels using the system display
 * metrics. Showing and hiding share one private helper, but only showing is public.
 */
package support

import android.content.Context
import android.content.res.Resources
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {

    private fun toggleKeyboard(
        context: Context, view: View,
        openKeyboard: Boolean
    ) {
        val keyboard =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        try {
            if (openKeyboard) {
                keyboard.showSoftInput(view, 0)
            } else {
                keyboard.hideSoftInputFromWindow(view.windowToken, 0)
            }
        } catch (e: Exception) {
            // Exceptions from the input method manager are logged and not rethrown.
            Log.i("openKeyboard", "closeKeyboard $e")
        } finally {
            Log.i("openKeyboard", "closeKeyboard")
        }
    }

    fun showKeyboard(context: Context, view: View) {
        toggleKeyboard(context, view, true)
    }

    fun dpToPx(dp: Float): Int {
        // Rounds to the nearest pixel, so 8 dp at density 2.0 gives 16, and 1.3 dp at 1.5 gives
        // 1.95, which rounds to 2.
        return Math.round(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp,
                Resources.getSystem().displayMetrics
            )
        )
    }
}
