/*
 * Extension helpers that wrap a ValueSink in an Application and register listeners on a ScreenHost
 * as ScrollCallback adapters.
 */
package o

/**
 * Reuses an observer's application if it is active; otherwise it wraps this sink.
 */
@Suppress("UNCHECKED_CAST")
fun <T> ValueSink<in T>.asApplication(): Application<T> =
    when (this) {
        is ApplicationObserver ->
            (this.application() as Application<T>?)?.takeIf { it.ifActive() } ?: Application(this, 2)

        else -> Application(this, 2)
    }

fun ScreenHost<*>.addVideoCallbacks(listener: VideoCallbacks) {
    this.addCallback(AdListenerCallback(listener) as ScrollCallback)
}

fun ScreenHost<*>.addItemsCallbacks(listener: ItemsCallback) {
    this.addCallback(ContentCallback(listener) as ScrollCallback)
}
