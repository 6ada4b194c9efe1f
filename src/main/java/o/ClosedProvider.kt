package o

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

internal object ClosedProvider : Lambda<Any?>(0), Function0<Any?> {
    fun createScope(): CoroutineScope {
        return TaskScopes.scopeOf(
                TaskDispatchers.background().plus(newTaskJob())
        )
    }

    override fun invoke(): Any? {
        return createScope()
    }
}
