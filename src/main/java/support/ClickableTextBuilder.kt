/*
 * Wraps text in a SpannableString whose full length carries one ListenerSpan, which runs the
 * callback on click and draws the text underlined in the given color resource.
 */
package support

import android.content.Context
import android.text.Spannable
import android.text.SpannableString

/** Links a string with a corresponding action. */
object ClickableTextBuilder {
    fun linkify(context: Context, text: CharSequence, color: Int, onClicked: ClickListener<Unit>) =
        SpannableString(text).apply {
            (setSpan(ListenerSpan(onClicked, context, color), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE))
        }
}
