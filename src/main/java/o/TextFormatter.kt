package o

import android.text.Spanned
import androidx.core.text.HtmlCompat
import java.text.Normalizer
import java.util.Locale

/** Text shaping of the screens: names in title case, HTML texts as spans, plain keys for matching. */
object TextFormatter {

    private val LOCALE = Locale("pt", "BR")
    private val WHITESPACE = Regex("\\s+")
    private val MARKS = Regex("\\p{InCombiningDiacriticalMarks}+")
    private val NON_DIGITS = Regex("\\D")

    /** text with each word's first letter in upper case and the rest in lower case. */
    @JvmStatic
    fun format(text: String): String =
        clean(text).split(' ').joinToString(" ") { word ->
            word.lowercase(LOCALE).replaceFirstChar { it.titlecase(LOCALE) }
        }

    /** The HTML text read into spans, with HtmlCompat's flags. */
    @JvmStatic
    fun format(html: String, flags: Int): Spanned = HtmlCompat.fromHtml(html, flags)

    /** The HTML text read into spans. */
    @JvmStatic
    fun toSpanned(html: String): Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)

    /** The HTML text read into spans. */
    @JvmStatic
    fun valueOf(html: String): Spanned = toSpanned(html)

    /** text without accents and in lower case, with its whitespace cleaned. */
    @JvmStatic
    fun normalize(text: String): String =
        MARKS.replace(Normalizer.normalize(clean(text), Normalizer.Form.NFD), "").lowercase(LOCALE)

    /** text trimmed, each run of whitespace made one space. */
    @JvmStatic
    fun clean(text: String): String = WHITESPACE.replace(text.trim(), " ")

    /** The digits of text. */
    @JvmStatic
    fun digitsOnly(text: String): String = NON_DIGITS.replace(text, "")
}
