package itau.com.avimessenger.util

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import java.util.UUID

object Utils {

    fun getRandomUuid(): UUID = UUID.randomUUID()

    /** Hides the keyboard shown for the activity's focused view, if any. */
    fun hideSoftKeyBoard(activity: Activity) {
        val focused = activity.currentFocus ?: return
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(focused.windowToken, 0)
    }

    /** The icon font's character for a subject icon given as a hexadecimal code point ("0xe90f" or "e90f"). */
    fun iconItau(icon: String): String {
        return icon.removePrefix("0x").removePrefix("0X").toInt(16).toChar().toString()
    }
}
