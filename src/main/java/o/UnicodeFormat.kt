/*
 * Defines a closed set of three singleton states, Success, Loading and Empty, so when checks over
 * them can be exhaustive.
 */
package o

sealed class UnicodeFormat {

    object Success : UnicodeFormat()

    object Loading : UnicodeFormat()

    object Empty : UnicodeFormat()
}
