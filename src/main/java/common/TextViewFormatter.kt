package common

import android.text.Html
import android.widget.TextView

/**
 * Formats the text already set in a TextView: the text is read as HTML markup and shown styled.
 */
object TextViewFormatter {

    @JvmStatic
    fun format(textView: TextView) {
        textView.text = Html.fromHtml(textView.text.toString(), Html.FROM_HTML_MODE_LEGACY)
    }
}
