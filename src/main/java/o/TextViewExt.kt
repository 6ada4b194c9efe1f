/*
 * Sets a TextView's text from an HTML string parsed by HtmlCompat.
 */
package o

import android.widget.TextView
import androidx.core.text.HtmlCompat

fun TextView.textHtml(html: String) {
    text = HtmlCompat.fromHtml(html, 63)
}
