/*
 * Collecting it collects the wrapped flow, calling listener on each value before passing it
 * downstream.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TrackingIdSource<T>(private val menu: Flow<T>, val listener: suspend (T) -> Unit): Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) = menu.collect(TrackingIdCollector(collector, this))
}
