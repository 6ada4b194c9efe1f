/*
 * Single-method callback contract that receives a StartEvent through onEvent.
 */
package o

interface StateListener {

    fun onEvent(event: StartEvent)
}
