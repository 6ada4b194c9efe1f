/*
 * Adapts a two-argument callback into a flow: collecting hands the collector and continuation to
 * that callback and turns its return value into either a suspension or completion.
 */
package o

import kotlin.coroutines.Continuation

internal class BlockFlow<T>(listener: BiCallback<in ValueCollector<in T>, in Continuation<in Done>, out Any>) : BaseFlow<T>() {

    @Suppress("UNCHECKED_CAST")
    private val listener = listener as BiCallback<ValueCollector<in T>, Continuation<in Done>, Any>

    override fun collectInto(collector: ValueCollector<in T>, callback: Continuation<in Done>): Any {
        val result = listener.invoke(collector, callback)
        // The suspension marker is passed back unchanged so the caller suspends; any other
        // callback result is replaced by Done.INSTANCE, meaning collection finished synchronously.
        return if (result === Suspension.marker()) result else Done.INSTANCE
    }
}
