/*
 * Wraps a string and prints it in angle brackets, so "a" prints as <a>.
 */
package o

class Symbol(private val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
