/*
 * Declares one no-argument refresh action that implementers supply, returning nothing.
 */
package o

interface Refreshable {
    fun refresh()
}
