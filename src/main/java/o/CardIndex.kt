/*
 * Contract with a single refresh call that takes no arguments and returns nothing.
 */
package o

interface CardIndex {
    fun refresh()
}
