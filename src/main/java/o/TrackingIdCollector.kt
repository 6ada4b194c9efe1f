package o

import kotlinx.coroutines.flow.FlowCollector

class TrackingIdCollector<T>(private val volume: FlowCollector<T>, private val source: TrackingIdSource<T>): FlowCollector<T> {
    // Runs the listener for each value before passing it on
    override suspend fun emit(value: T) {
        source.listener.invoke(value)
        volume.emit(value)
    }
}
