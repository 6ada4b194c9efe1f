/*
 * Starts a suspend function with a receiver through the interceptor in its completion's context.
 * It also defines an interceptor-like context element whose lookup and removal accept both its
 * companion key and CastingKey keys.
 */
package o

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

object ElementsHierarchyCollector {

    @JvmStatic
    fun <R, T> Function2<in R, in Continuation<in T>, out Any?>.startCoroutine(
        receiver: R,
        completion: Continuation<in T>
    ) {
        // Creating the coroutine unintercepted and then calling intercepted wraps it with the
        // context's interceptor, so the first resume runs wherever that interceptor sends it.
        val continuation = (this as suspend R.() -> T).createCoroutineUnintercepted(receiver, completion as Continuation<T>).intercepted()
        continuation.resumeWith(Result.success(Unit))
    }

    interface HierarchyReporter : CoroutineContext.Element {
        fun <T> intercept(continuation: Continuation<in T>): Continuation<T>
        fun resume(continuation: Continuation<*>)

        override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
            @Suppress("UNCHECKED_CAST")
            return if (key is CastingKey<*, *>) {
                key as CastingKey<CoroutineContext.Element, E>
                // A CastingKey matches when this element's key is that key or its root. The cast
                // result is then returned, and it can still be null.
                if (key.isKey(this.key)) key.tryCast(this) as? E else null
            } else {
                if (ReporterKey === key) this as E else null
            }
        }

        override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
            @Suppress("UNCHECKED_CAST")
            return if (key is CastingKey<*, *>) {
                key as CastingKey<CoroutineContext.Element, *>
                // The empty context comes back only when the key matches and the cast succeeds; in
                // every other case this element remains.
                if (!(key.isKey(this.key)) || (key.tryCast(this) == null)) this else ElementsService
            } else {
                if (ReporterKey === key) ElementsService else this
            }
        }

        companion object ReporterKey : CoroutineContext.Key<HierarchyReporter>
    }
}
