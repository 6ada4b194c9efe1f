package o

class TrackingIdCollector<T>(private val volume: ValueCollector<T>, private val source: TrackingIdSource<T>): ValueCollector<T> {
    // Runs the listener for each value before passing it on
    override suspend fun collect(value: T) {
        source.listener.invoke(value)
        volume.collect(value)
    }
}
