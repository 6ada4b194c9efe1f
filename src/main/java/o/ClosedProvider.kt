package o

internal object ClosedProvider : DeviceCoresCollector(0), NullaryInvokable {
    fun createScope(): TaskScope {
        return TaskScopes.scopeOf(
                TaskDispatchers.background().plus(newTaskJob())
        )
    }

    override fun invoke(): Any? {
        return createScope()
    }
}
