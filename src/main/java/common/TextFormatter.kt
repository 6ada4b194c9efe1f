package common

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat

object TextFormatter {

    /**
     * The plain text followed by the bold text, the bold text drawn in the given color resource.
     */
    fun formatBold(context: Context, text: String, boldText: String, colorRes: Int): CharSequence {
        val builder = SpannableStringBuilder(text)
        val start = builder.length
        builder.append(boldText)
        val end = builder.length
        builder.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, colorRes)),
            start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return builder
    }
}
