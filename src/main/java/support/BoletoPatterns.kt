/*
 * Converts boleto strings between formatted and unformatted shapes with paired regexes, one pair
 * for values starting with 8 and one for the rest. A conversion keeps input that already matches
 * the target pattern, rewrites input that fully matches the source pattern, and otherwise returns
 * the input unchanged.
 */
package support

import java.util.regex.Matcher
import java.util.regex.Pattern

/** Patterns and conversions between formatted and unformatted boleto values. */
object BoletoPatterns {
    private val FORMATTED_TRIBUTE = Pattern.compile("")
    private val UNFORMATTED_TRIBUTE = Pattern.compile("")

    private val FORMATTED_NORMAL = Pattern.compile("")
    private val UNFORMATTED_NORMAL = Pattern.compile("")

    /**
     * Reads index 0 without a check, so an empty string throws StringIndexOutOfBoundsException.
     */
    fun startsWithEight(value: String): Boolean = value[0] == '8'

    fun formatNormal(value: String): String =
        value.takeIf { matches(FORMATTED_NORMAL, it) }
            ?: replaceIfMatches(UNFORMATTED_NORMAL.matcher(value), "")
            ?: value

    fun unformatNormal(value: String): String =
        value.takeIf { matches(UNFORMATTED_NORMAL, it) }
            ?: replaceIfMatches(FORMATTED_NORMAL.matcher(value), "")
            ?: value

    fun formatTribute(value: String): String =
        value.takeIf { matches(FORMATTED_TRIBUTE, it) }
            ?: replaceIfMatches(UNFORMATTED_TRIBUTE.matcher(value), "$1 $2 $3 $4")
            ?: value

    fun unformatTribute(value: String): String =
        value.takeIf { matches(UNFORMATTED_TRIBUTE, it) }
            ?: replaceIfMatches(FORMATTED_TRIBUTE.matcher(value), "$1$2$3$4")
            ?: value

    /**
     * Returning null for a non-matching input lets the caller's elvis chain fall back to the
     * original value.
     */
    private fun replaceIfMatches(matcher: Matcher, replacement: String) =
        if (matcher.matches()) {
            matcher.replaceAll(replacement)
        } else {
            null
        }

    private fun matches(pattern: Pattern, value: String) =
        pattern.matcher(value).matches()
}
