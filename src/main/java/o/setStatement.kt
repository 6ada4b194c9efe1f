/*
 * Contract for merging a base with a relative URL and joining header strings.
 */
package o

interface setStatement {
    fun merge(base: String, relativeUrl: String): String

    fun join(predefinedHeader: List<String>): String
}
