/*
 * Contract with a single disconnect operation that implementations define.
 */
package o

interface Disconnectable {
    fun disconnect()
}
