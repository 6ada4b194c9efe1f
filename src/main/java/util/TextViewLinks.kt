package util

import android.app.Activity
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import java.util.regex.Pattern
import o.ReleaseInternational.openLink

/**
 * Makes the HTTP, HTTPS and FTP URLs found in the text clickable. A tapped URL is handed to
 * openLink together with [activity]. When no URL is found and [under] is true, the view is hidden.
 */
fun AppCompatTextView.detectAndSetClickableLinks(activity: Activity, under: Boolean) {
    val links = regexReturnLinks(
        "(http|ftp|https)://([\\w_-]+(?:(?:\\.[\\w_-]+)+))([\\w.,@?^=%&:/~+#-]*[\\w@?^=%&/~+#-])?"
    )
    // With under false the view stays visible and its text is left without spans.
    if (links.isEmpty()) {
        if (under) visibility = View.GONE
        return
    }
    makeLinks(links) { link ->
        openLink(activity, link)
    }
}

fun AppCompatTextView.regexReturnLinks(regex: String): List<String> {
    val pattern = Pattern.compile(regex)
    val links = ArrayList<String>()
    val matcher = pattern.matcher(text.toString())
    while (matcher.find()) {
        // group() is the whole match, scheme included.
        links.add(matcher.group().toString())
    }
    return links
}

fun AppCompatTextView.makeLinks(links: List<String>, action: (String) -> Unit) {
    val spannableString = SpannableString(text)
    var searchFrom = 0
    links.forEach { link ->
        val clickable = object : ClickableSpan() {
            override fun onClick(view: View) {
                val t = (view as AppCompatTextView).text
                // The cast holds because setText below stores a SPANNABLE buffer. Moving the
                // selection to 0 clears the highlight left on the tapped link.
                Selection.setSelection(t as Spannable, 0)
                view.invalidate()
                action(link)
            }
        }
        // Each span is placed at the next occurrence of its URL after the previous span,
        // falling back to the first occurrence in the text.
        val foundIndex = text.toString().indexOf(link, ignoreCase = false, startIndex = searchFrom)
        val startIndexOfLink = if (foundIndex >= 0) foundIndex else text.toString().indexOf(link, ignoreCase = false, startIndex = 0)
        searchFrom = startIndexOfLink + link.length
        spannableString.setSpan(clickable, startIndexOfLink, startIndexOfLink + link.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    // ClickableSpan only receives taps when LinkMovementMethod is set.
    movementMethod = LinkMovementMethod.getInstance()
    setText(spannableString, TextView.BufferType.SPANNABLE)
}
