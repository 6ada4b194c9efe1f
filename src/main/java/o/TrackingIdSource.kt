package o

class TrackingIdSource<T>(private val menu: FlowSource<T>, val listener: suspend (T) -> Unit): FlowSource<T> {
    override suspend fun collect(collector: ValueCollector<T>) = menu.collect(TrackingIdCollector(collector, this))
}
