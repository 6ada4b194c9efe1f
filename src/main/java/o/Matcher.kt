package o

/**
 * Defines a matcher interface
 */
interface Matcher<T> {

    fun matches(item: T): Boolean
}
