/*
 * Returns the first character, null for null input, and a space for an empty string.
 */
package o

internal class CharParser{

    fun parseChar(str: String?): Char? {
        return try {
            str?.let {
                it.first()
            }
        } catch (e: Exception) {
            return ' '
        }
    }
}
