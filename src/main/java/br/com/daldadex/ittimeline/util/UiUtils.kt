package br.com.daldadex.ittimeline.util

import android.app.Activity
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

/**
 * Small UI helpers that hide the soft keyboard and colour or embolden substrings of a text.
 */
object UiUtils {

    /**
     * To hide the keyboard
     */
    fun hideSoftKeyboard(activity: Activity) {
        // The window token comes from the focused view, so with nothing focused there is nothing
        // to hide.
        if (activity.getCurrentFocus() == null) {
            return
        }
        val inputManager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        try {
            inputManager.hideSoftInputFromWindow(activity.getCurrentFocus()?.getWindowToken(), 0)
            inputManager.hideSoftInputFromWindow(activity.getCurrentFocus()?.getWindowToken(), 0)
        } catch (e: NullPointerException) {
            // A NullPointerException here is not rethrown; its text is shown in a short toast.
            Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Colours, and optionally bolds, each given substring inside textAll. For example, with
     * textAll "Pay 10 now" and "10", start is 4 and end is 6.
     */
    fun highlightsStringChangesColor(color: Int,
                                     bold: Boolean,
                                     textAll: String,
                                     vararg textDescription: String): Spannable {
        val myText: Spannable = SpannableString(textAll)
        for (textContent in textDescription) {
            // indexOf finds only the first occurrence; a substring that is absent returns -1 and
            // is skipped.
            val start = textAll.indexOf(textContent)
            if (start < 0) continue
            val end = start + textContent.length
            // SPAN_EXCLUSIVE_EXCLUSIVE means text later inserted at either edge of the span is not
            // styled.
            myText.setSpan(ForegroundColorSpan(color), start, end, Spannable
                    .SPAN_EXCLUSIVE_EXCLUSIVE)
            if (bold) {
                myText.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable
                        .SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return myText
    }
}
