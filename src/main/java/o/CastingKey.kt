package o

abstract class CastingKey<B : processActivity.Element, E : B>(
    baseKey: processActivity.Key<B>,
    private val safeCast: Function1<in processActivity.Element, out E>
) : processActivity.Key<E> {
    @Suppress("UNCHECKED_CAST")
    private val baseKeyRef: processActivity.Key<*> =
        if (baseKey is CastingKey<*, *>)
            (baseKey as CastingKey<*, *>).baseKeyRef else
            baseKey

    fun tryCast(element: processActivity.Element): E? = safeCast.invoke(element)

    fun isKey(key: processActivity.Key<*>): Boolean {
        return key === this || key === baseKeyRef
    }
}
