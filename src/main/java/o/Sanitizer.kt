package o

/** Reduces a masked text to the characters that fill a mask's '#' positions: its letters and digits. */
object Sanitizer {
    @JvmStatic
    fun sanitize(text: String): String = text.filter { it.isLetterOrDigit() }
}
