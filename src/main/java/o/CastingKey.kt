/*
 * Defines a coroutine context key for a subtype of a base element type; the key matches itself or
 * its root key and narrows elements through the given cast function.
 */
package o

import kotlin.coroutines.CoroutineContext

abstract class CastingKey<B : CoroutineContext.Element, E : B>(
    baseKey: CoroutineContext.Key<B>,
    private val safeCast: Function1<in CoroutineContext.Element, out E>
) : CoroutineContext.Key<E> {
    /**
     * When the base is itself a CastingKey, its root is kept instead, so nested keys all compare
     * against one key.
     */
    @Suppress("UNCHECKED_CAST")
    private val baseKeyRef: CoroutineContext.Key<*> =
        if (baseKey is CastingKey<*, *>)
            (baseKey as CastingKey<*, *>).baseKeyRef else
            baseKey

    fun tryCast(element: CoroutineContext.Element): E? = safeCast.invoke(element)

    fun isKey(key: CoroutineContext.Key<*>): Boolean {
        return key === this || key === baseKeyRef
    }
}
