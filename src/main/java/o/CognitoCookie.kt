/*
 * Formats one cookie as a header string, quoting the value and marking it SameSite=None.
 */
package o

internal data class CognitoCookie(
    private val key: String,
    private val value: String,
    private val path: String,
) {

    fun toCookieString(): String = "$key=\"$value\"; path=$path; SameSite=None;"
}
