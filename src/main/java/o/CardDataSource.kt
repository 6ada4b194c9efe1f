/*
 * Contract for turning an expiry text into another string.
 */
package o

interface CardDataSource {
    fun parse(expiry: String): String
}
