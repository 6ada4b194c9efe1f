package o

/** Shapes a text for an analytics label: without accents and in lower case, its whitespace cleaned. */
object TrackingFormatter {

    @JvmStatic
    fun format(text: String): String = TextFormatter.normalize(text)
}
