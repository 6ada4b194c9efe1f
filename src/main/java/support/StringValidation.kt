@file:JvmName("StringValidation")

package support

import app.TextNormalizer

import java.util.regex.Pattern

//region Private definitions
private val emptyPattern: Pattern = Pattern.compile("")
private val elevenDigits: Pattern = Pattern.compile("[0-9]{11}")
private val sixDigits: Pattern = Pattern.compile("[0-9]{6}")
//endregion

//region Public methods

/**
 * Checks if the string matches with an empty pattern
 *
 * @receiver string to check
 * @return false if the string is empty, otherwise whether it matches the pattern
 */
fun String.matchesEmptyPattern(): Boolean {
    return isNotEmpty() && emptyPattern.matcher(this).matches()
}

/**
 *  Checks if the normalized string has exactly 11 digits
 *
 *  @receiver string to check
 *  @return true if the normalized string contains 11 digits, otherwise returns false
 */
fun String.isElevenDigits(): Boolean {
    return isNotEmpty() && elevenDigits.matcher(TextNormalizer.normalize(this)).matches()
}

/**
 * Checks if the string has exactly 6 digits
 *
 * @receiver string to check
 * @return true if the string contains 6 digits, otherwise returns false
 */
fun String.isSixDigits(): Boolean {
    return sixDigits.matcher(this).matches()
}
//endregion
