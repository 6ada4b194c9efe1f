package o

import kotlinx.coroutines.flow.FlowCollector

interface openDebugMenu<out T> {

    suspend fun collect(collector: FlowCollector<T>): Unit
}
