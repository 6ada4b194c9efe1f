package o

import kotlin.jvm.internal.Lambda

internal object ClosedProvider : Lambda<Any?>(0), NullaryInvokable {
    fun createScope(): TaskScope {
        return TaskScopes.scopeOf(
                TaskDispatchers.background().plus(newTaskJob())
        )
    }

    override fun invoke(): Any? {
        return createScope()
    }
}
