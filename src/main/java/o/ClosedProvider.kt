/*
 * Creates a new CoroutineScope on Dispatchers.IO with its own fresh Job, so cancelling one
 * returned scope leaves the others running.
 */
package o

import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

internal object ClosedProvider : Lambda<Any?>(0), Function0<Any?> {
    fun createScope(): CoroutineScope {
        return CoroutineScope(
                Dispatchers.IO.plus(Job())
        )
    }

    override fun invoke(): Any? {
        return createScope()
    }
}
