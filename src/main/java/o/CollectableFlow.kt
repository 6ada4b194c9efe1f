/*
 * Declares a type that delivers its values of T into a FlowCollector when collected.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

interface CollectableFlow<out T> {

    suspend fun collect(collector: FlowCollector<T>): Unit
}
