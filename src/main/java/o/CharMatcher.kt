/*
 * Tests two characters for equality, with an optional case-insensitive mode that compares
 * uppercase forms and then the lowercase forms of those.
 */
package o

internal class CharMatcher : AdLoader() {
    companion object {
        @JvmStatic
        fun charsEqual(first: Char, second: Char, ignoreCase: Boolean): Boolean {
            if (first == second) {
                return true
            }
            if (!ignoreCase) {
                return false
            }
            val upper1 = Character.toUpperCase(first)
            val upper2 = Character.toUpperCase(second)
            if (upper1 != upper2) {
                // Covers pairs whose uppercase forms differ yet share a lowercase form.
                if (Character.toLowerCase(upper1) != Character.toLowerCase(upper2)) {
                    return false
                }
            }
            return true
        }
    }
}
