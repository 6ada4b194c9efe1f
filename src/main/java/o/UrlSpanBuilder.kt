package o

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.View
import androidx.core.content.ContextCompat

/**
 * Builds the text for TextView.setUrlClick: each link of the text (its URL spans, or the web
 * addresses found in it when it has none) is drawn in the given colour and, when tapped, hands its
 * address to the listener instead of opening it.
 */
object UrlSpanBuilder {

    fun build(context: Context, text: CharSequence, urlColor: Int, listener: UrlClickListener<Unit>): CharSequence {
        val spannable = SpannableStringBuilder(text)
        if (spannable.getSpans(0, spannable.length, URLSpan::class.java).isEmpty()) {
            Linkify.addLinks(spannable, Linkify.WEB_URLS)
        }
        val color = ContextCompat.getColor(context, urlColor)
        for (span in spannable.getSpans(0, spannable.length, URLSpan::class.java)) {
            val start = spannable.getSpanStart(span)
            val end = spannable.getSpanEnd(span)
            val url = span.url
            spannable.removeSpan(span)
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    listener.onUrlClick(url)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = color
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }
}
