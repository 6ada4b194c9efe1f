/*
 * Search text helpers: one strips accents and other non-ASCII characters, the other bolds every
 * keyword match in a span builder.
 */
package o

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import java.text.Normalizer

internal fun String.toASCIIString(): String {
    // NFD splits an accented letter into its base letter plus a combining mark, so removing
    // non-ASCII turns "é" into "e".
    val normalized = Normalizer.normalize(this, Normalizer.Form.NFD)
    val nonAsciiPattern = Regex("[^\\p{ASCII}]")
    return nonAsciiPattern.replace(normalized, "")
}

// Marks every case-insensitive occurrence of each keyword in bold
internal fun String.highlight(searchKeywords: Array<String?>): SpannableStringBuilder {
    val span = SpannableStringBuilder(this)

    searchKeywords.forEach {
        val prevIndex = it?.length
        var indexOf = this.indexOf(it.toString(), 0, true)

        while (indexOf >= 0) {
            span.setSpan(
                StyleSpan(Typeface.BOLD), indexOf,
                indexOf + prevIndex!!, Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            // The next search starts after the current match ends, so overlapping matches are
            // skipped: "aa" in "aaa" bolds only indices 0–1.
            val last = indexOf + prevIndex
            indexOf = this.indexOf(it.toString(), last, true)
        }
    }
    return span
}
