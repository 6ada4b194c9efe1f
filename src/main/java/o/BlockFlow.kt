package o

internal class BlockFlow<T>(listener: BiCallback<in ValueCollector<in T>, in Resumable<in Done>, out Any>) : BaseFlow<T>() {

    @Suppress("UNCHECKED_CAST")
    private val listener = listener as BiCallback<ValueCollector<in T>, Resumable<in Done>, Any>

    override fun collectInto(collector: ValueCollector<in T>, callback: Resumable<in Done>): Any {
        val result = listener.invoke(collector, callback)
        return if (result === Suspension.marker()) result else Done.INSTANCE
    }
}
