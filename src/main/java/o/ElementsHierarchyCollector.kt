package o

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation

object ElementsHierarchyCollector {

    @JvmStatic
    fun <R, T> Function2<in R, in Continuation<in T>, out Any?>.startCoroutine(
        receiver: R,
        completion: Continuation<in T>
    ) {
        val continuation = this.createCoroutineUnintercepted(receiver, completion).intercepted()
        continuation.resumeWith(DeviceProductModel.success(Unit))
    }

    interface HierarchyReporter : CoroutineContext.Element {
        fun <T> intercept(continuation: Continuation<in T>): Continuation<T>
        fun resume(continuation: Continuation<*>)

        override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
            @Suppress("UNCHECKED_CAST")
            return if (key is CastingKey<*, *>) {
                key as CastingKey<CoroutineContext.Element, E>
                if (key.isKey(this.key)) key.tryCast(this) as? E else null
            } else {
                if (ReporterKey === key) this as E else null
            }
        }

        override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
            @Suppress("UNCHECKED_CAST")
            return if (key is CastingKey<*, *>) {
                key as CastingKey<CoroutineContext.Element, *>
                if (!(key.isKey(this.key)) || (key.tryCast(this) == null)) this else ElementsService
            } else {
                if (ReporterKey === key) ElementsService else this
            }
        }

        companion object ReporterKey : CoroutineContext.Key<HierarchyReporter>
    }
}
