package itau.com.avimessenger.util

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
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

    /** The date written with the pattern, in Portuguese (the chat's day and hour labels). */
    fun convertDateString(date: Date, pattern: String): String =
        SimpleDateFormat(pattern, Locale("pt", "BR")).format(date)

    /**
     * A message's date as the server sends it (ISO 8601, "yyyy-MM-dd'T'HH:mm:ss") written with the pattern;
     * a text that isn't such a date throws IllegalArgumentException (isToday and isYesterday answer false then).
     */
    fun convertDate(value: String, pattern: String): String {
        val date = try {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(value)
        } catch (e: ParseException) {
            null
        } ?: throw IllegalArgumentException(value)
        return convertDateString(date, pattern)
    }
}
