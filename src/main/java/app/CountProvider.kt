/*
 * Declares a contract for reporting a count and refreshing it.
 */
package app

interface CountProvider {

    fun count(): Int

    fun refresh()
}
