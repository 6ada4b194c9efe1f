package o

internal object TrackingIdFactory {

    @JvmStatic
    fun <T> create(menu: FlowSource<T>, listener: suspend (T) -> Unit): FlowSource<T> = TrackingIdSource(menu, listener)
}
