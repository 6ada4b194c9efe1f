package common

import kotlinx.coroutines.CoroutineScope

/**
 * Coleta um [DataStream] até o fim, sem tratar os valores emitidos.
 */
internal object TrackingIdHelper {

    @JvmStatic
    suspend fun collectAll(stream: DataStream<*>) {
        stream.collect(EmptyCollector)
    }

    @JvmStatic
    fun <T> launchCollection(stream: DataStream<T>, scope: CoroutineScope): TaskHandle =
        scope.launchTask {
            drainStream(stream)
        }
}
